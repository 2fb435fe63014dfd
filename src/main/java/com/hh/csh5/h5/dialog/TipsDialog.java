/*
 * Shows a tip dialog with two text lines, a confirm button, an optional close icon and a checkbox
 * whose state is reported when the dialog closes. Text and listeners are kept in fields and
 * applied to the views in show(), because the views are only looked up in onCreate, which the
 * first show() triggers. onCreate and show size the window to half the screen width in landscape
 * and four fifths in portrait, and show redoes the sizing after a rotation. A click on confirm, on
 * the second text line or on the close icon dismisses the dialog, then runs the matching listener
 * if one is set.
 */
package com.hh.csh5.h5.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.csh5.h5.R;

public class TipsDialog extends Dialog implements View.OnClickListener {
    public View.OnClickListener confirmListener;
    public TextView content1View;
    public TextView content2View;
    public ImageView closeView;
    public View.OnClickListener content2Listener;
    public boolean closeVisible=false;
    public Context context;
    public CharSequence content1Text;
    public CharSequence content2Text;
    public CharSequence confirmText;
    public TextView confirmView;
    public CheckBox notPromptCheckBox;
    public CheckBoxCallBack checkBoxCallBack;
    /**
     * Orientation the window width was last computed for; show compares the current orientation
     * against it to decide whether to resize.
     */
    public int orientation;

    public TipsDialog(Context context) {
        this(context, R.style.default_dialog_style);
    }

    /**
     * Back presses and taps outside close the dialog too; since cancelling dismisses it, the
     * checkbox callback fires in those cases as well.
     */
    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Needs onCreate to have run, as content1View is assigned there; null or empty text hides the
     * line with GONE, so it takes up no space.
     */
    public void setContent1Text(CharSequence content1Text) {
        this.content1Text = content1Text;
        content1View.setText(content1Text);
        content1View.setVisibility(TextUtils.isEmpty(this.content1Text)?View.GONE:View.VISIBLE);
    }

    public void setContent2Listener(View.OnClickListener content2Listener) {
        this.content2Listener = content2Listener;
    }

    public void setContent2Text(CharSequence content2Text) {
        this.content2Text = content2Text;
        content2View.setText(content2Text);
        content2View.setVisibility(TextUtils.isEmpty(content2Text)?View.GONE:View.VISIBLE);
    }

    /**
     * Reports the checkbox state on each dismissal, whatever closed the dialog; nothing happens if
     * no callback is set or notPromptCheckBox was not found.
     */
    private void onDialogDismiss(DialogInterface dialog){
        if (checkBoxCallBack!=null&&notPromptCheckBox!=null)
            checkBoxCallBack.onCheckChanged(notPromptCheckBox.isChecked());
    }

    /**
     * Each branch dismisses first and then passes the clicked view to its listener if set; with no
     * listener a click only closes the dialog, and the close icon has no listener at all.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_confirm){
            this.dismiss();
            if (confirmListener!=null)
                confirmListener.onClick(v);
        }else if (v.getId()==R.id.iv_close){
            this.dismiss();
        }else if (v.getId()==R.id.tv_content_2){
            this.dismiss();
            if (content2Listener!=null){
                content2Listener.onClick(v);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        if (getWindow()!=null){
            orientation=context.getResources().getConfiguration().orientation;
            WindowManager.LayoutParams params=getWindow().getAttributes();
            // Example: a 1080-pixel-wide portrait screen gives (int)(1080*0.8)=864 pixels, and a
            // 2400-pixel landscape width gives 1200; the height follows the content.
            params.width= (int) (getScreenWidth(context)*(orientation==Configuration.ORIENTATION_LANDSCAPE?0.5:0.8));
            params.height=WindowManager.LayoutParams.WRAP_CONTENT;
            // Passes the edited params through Dialog's window-attribute hook so the new width is
            // applied to the window.
            onWindowAttributesChanged(params);
        }
        confirmView=findViewById(R.id.tv_confirm);
        content1View=findViewById(R.id.tv_content_1);
        content2View=findViewById(R.id.tv_content_2);
        closeView=findViewById(R.id.iv_close);
        notPromptCheckBox=findViewById(R.id.cb_not_prompting);
        // The first text line gets no click listener, so only confirm, the second line and the
        // close icon reach onClick.
        confirmView.setOnClickListener(this);
        content2View.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first display, so the views used below are assigned by
        // the time these lines run.
        super.show();
        // onCreate already sized the window for the orientation at creation; this branch only
        // reruns the sizing if the device was rotated between shows.
        if (this.context.getResources().getConfiguration().orientation!=orientation){
            if (getWindow()!=null){
                orientation=this.context.getResources().getConfiguration().orientation;
                WindowManager.LayoutParams params=getWindow().getAttributes();
                params.width= (int) (getScreenWidth(this.context)*(orientation==Configuration.ORIENTATION_LANDSCAPE?0.5:0.8));
                params.height=WindowManager.LayoutParams.WRAP_CONTENT;
                onWindowAttributesChanged(params);
            }
        }
        // All stored text and visibility are re-applied on every show, so values set on the fields
        // before the dialog was created take effect here; closeVisible defaults to false, hiding
        // the close icon.
        closeView.setVisibility(this.closeVisible?View.VISIBLE:View.GONE);
        content1View.setText(this.content1Text);
        content1View.setVisibility(TextUtils.isEmpty(this.content1Text)?View.GONE:View.VISIBLE);
        content2View.setText(this.content2Text);
        content2View.setVisibility(TextUtils.isEmpty(this.content2Text)?View.GONE:View.VISIBLE);
        // A null confirmText leaves the button with the text defined in the layout.
        if (confirmText !=null)
            this.confirmView.setText(confirmText);
        // Registered on every show; a Dialog keeps only one dismiss listener, so any listener set
        // earlier through setOnDismissListener is replaced here.
        setOnDismissListener(this::onDialogDismiss);
    }

    /**
     * Receives the checkbox's checked state each time the dialog is dismissed.
     */
    public interface CheckBoxCallBack{
        void onCheckChanged(boolean isChecked);
    }

}
