/*
 * Checks TipsDialog hosted on a CalculateActivity. Its buttons dismiss it before calling their
 * listeners, and an empty second line hides that view. The check box state reaches
 * checkBoxCallBack when the dialog closes, and the window width is 80% of the screen width in
 * portrait and 50% in landscape.
 */
package com.hh.csh5.h5;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.hh.csh5.h5.dialog.TipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogTest {

    private TipsDialog show() {
        // The dialog needs an Activity context, and CalculateActivity is used here as its host.
        TipsDialog dialog = new TipsDialog(Robolectric.buildActivity(CalculateActivity.class).setup().get());
        dialog.show();
        return dialog;
    }

    @Test
    public void clicksDismissBeforeTheirListenersRun() {
        TipsDialog dialog = show();
        dialog.setContent1Text("title");
        dialog.setContent2Text("");
        assertEquals(View.GONE, dialog.content2View.getVisibility());
        dialog.setContent2Text("more");
        // Arrays so the lambdas can write to them; they start true, so a false proves the listener
        // saw the dialog already dismissed.
        boolean[] showing = {true, true};
        dialog.setConfirmListener(v -> showing[0] = dialog.isShowing());
        dialog.setContent2Listener(v -> showing[1] = dialog.isShowing());

        dialog.confirmView.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(showing[0]);
        dialog.show();
        assertEquals("more", dialog.content2View.getText().toString());
        dialog.content2View.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(showing[1]);
    }

    @Test
    public void checkBoxStateIsReportedOnDismiss() {
        TipsDialog dialog = show();
        // A boxed null tells "callback never ran" apart from a reported false.
        Boolean[] checked = {null};
        dialog.checkBoxCallBack = isChecked -> checked[0] = isChecked;
        dialog.notPromptCheckBox.performClick();
        dialog.closeView.performClick();
        // The report comes through the main looper, so the looper is idled before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(checked[0]);
    }

    @Test
    public void widthFollowsTheOrientation() {
        TipsDialog dialog = show();
        int width = dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        // For example, a 320 px wide screen gives (int) (320 × 0.8) = 256.
        assertEquals((int) (width * 0.8), dialog.getWindow().getAttributes().width);
        dialog.dismiss();
        // The qualifier change takes effect when the dialog is shown again; widthPixels is read
        // again because landscape changes it.
        RuntimeEnvironment.setQualifiers("land");
        dialog.show();
        width = dialog.context.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (width * 0.5), dialog.getWindow().getAttributes().width);
    }
}
