/*
 * Binds the activity_calculate layout to typed references: the btn_0 to btn_9 views, the clear,
 * delete, operator, percent, point and push keys, the et_formula EditText and the tv_result
 * TextView. inflate creates the view tree and hands its root to bind, which looks up each view by
 * id and builds the binding only when every one is found. All fields are final and set once in the
 * constructor, so a binding always refers to one inflated tree. A missing view stops binding with
 * an exception naming the absent id, instead of returning a binding with null fields.
 */
package com.hh.csh5.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hh.csh5.h5.R;

public final class ActivityCalculateBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * btn0 to btn9 hold the views with ids btn_0 to btn_9, matched by the same digit.
     */
    public final TextView btn0;

    public final TextView btn1;

    public final TextView btn2;

    public final TextView btn3;

    public final TextView btn4;

    public final TextView btn5;

    public final TextView btn6;

    public final TextView btn7;

    public final TextView btn8;

    public final TextView btn9;

    /**
     * Clear, delete, the four operators, equal and push are ImageViews, while percent and point
     * are TextViews like btn0 to btn9; bind assigns each lookup to exactly these types.
     */
    public final ImageView btnClear;

    public final ImageView btnDel;

    public final ImageView btnDivision;

    public final ImageView btnEqual;

    public final ImageView btnMinus;

    public final ImageView btnMultiply;

    public final TextView btnPercent;

    public final TextView btnPoint;

    public final ImageView btnPush;

    public final EditText etFormula;

    public final TextView tvResult;

    /**
     * Stores views that are already resolved and does no null checks itself; bind is the path that
     * guarantees every argument is non-null.
     */
    public ActivityCalculateBinding(ConstraintLayout rootView, TextView btn0,
            TextView btn1, TextView btn2, TextView btn3,
            TextView btn4, TextView btn5, TextView btn6,
            TextView btn7, TextView btn8, TextView btn9,
            ImageView btnClear, ImageView btnDel, ImageView btnDivision,
            ImageView btnEqual, ImageView btnMinus, ImageView btnMultiply,
            TextView btnPercent, TextView btnPoint, ImageView btnPush,
            EditText etFormula, TextView tvResult) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnClear = btnClear;
        this.btnDel = btnDel;
        this.btnDivision = btnDivision;
        this.btnEqual = btnEqual;
        this.btnMinus = btnMinus;
        this.btnMultiply = btnMultiply;
        this.btnPercent = btnPercent;
        this.btnPoint = btnPoint;
        this.btnPush = btnPush;
        this.etFormula = etFormula;
        this.tvResult = tvResult;
    }

    /**
     * Returns the root given to the constructor, typed as ConstraintLayout instead of View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root element's layout params from the XML are not turned into real
     * LayoutParams, since LayoutInflater needs a parent to generate them.
     */
    public static ActivityCalculateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCalculateBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false so that inflate returns the layout root rather
        // than the parent, and the attach is done by hand below; the parent is still passed so the
        // root gets layout params generated for it.
        View root = inflater.inflate(R.layout.activity_calculate, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves twenty-one required children of rootView in a fixed order, from btn_0 through
     * tv_result, and returns a binding only if all of them are found.
     */
    public static ActivityCalculateBinding bind(View rootView) {
        // Leaves the block at the first missing view; id then holds the missing view's id
        int id;
        missingId: {
            id = R.id.btn_0;
            // The generic result is cast to TextView at the assignment, so a view of some other
            // type under this id throws ClassCastException instead of being treated as missing.
            TextView btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missingId;
            }

            id = R.id.btn_1;
            TextView btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            TextView btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn_3;
            TextView btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn_4;
            TextView btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn_5;
            TextView btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btn_6;
            TextView btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missingId;
            }

            id = R.id.btn_7;
            TextView btn7 = ViewBindings.findChildViewById(rootView, id);
            if (btn7 == null) {
                break missingId;
            }

            id = R.id.btn_8;
            TextView btn8 = ViewBindings.findChildViewById(rootView, id);
            if (btn8 == null) {
                break missingId;
            }

            id = R.id.btn_9;
            TextView btn9 = ViewBindings.findChildViewById(rootView, id);
            if (btn9 == null) {
                break missingId;
            }

            // Example: if all ten btn_ views exist but btn_clear does not, this lookup returns
            // null, the break skips every later lookup, and the exception below names btn_clear.
            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_del;
            ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
            if (btnDel == null) {
                break missingId;
            }

            id = R.id.btn_division;
            ImageView btnDivision = ViewBindings.findChildViewById(rootView, id);
            if (btnDivision == null) {
                break missingId;
            }

            id = R.id.btn_equal;
            ImageView btnEqual = ViewBindings.findChildViewById(rootView, id);
            if (btnEqual == null) {
                break missingId;
            }

            id = R.id.btn_minus;
            ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btn_multiply;
            ImageView btnMultiply = ViewBindings.findChildViewById(rootView, id);
            if (btnMultiply == null) {
                break missingId;
            }

            id = R.id.btn_percent;
            TextView btnPercent = ViewBindings.findChildViewById(rootView, id);
            if (btnPercent == null) {
                break missingId;
            }

            id = R.id.btn_point;
            TextView btnPoint = ViewBindings.findChildViewById(rootView, id);
            if (btnPoint == null) {
                break missingId;
            }

            id = R.id.btn_push;
            ImageView btnPush = ViewBindings.findChildViewById(rootView, id);
            if (btnPush == null) {
                break missingId;
            }

            // etFormula and tvResult are the last two lookups, so a failure at either one means
            // every key view was already found.
            id = R.id.et_formula;
            EditText etFormula = ViewBindings.findChildViewById(rootView, id);
            if (etFormula == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root passed to bind is not a ConstraintLayout, even though all children were found.
            return new ActivityCalculateBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3,
                    btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnDel, btnDivision, btnEqual,
                    btnMinus, btnMultiply, btnPercent, btnPoint, btnPush, etFormula, tvResult);
        }
        // getResourceName turns the numeric id into its full name in the form package:id/entry, so
        // the message reads like the layout's own id instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never receive a binding with
        // absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
