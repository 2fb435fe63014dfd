/*
 * ViewBinding exposing a ConstraintLayout through the public rootView field, which getRoot returns
 * unchanged and which stays null until assigned.
 */
package com.hh.csh5.h5.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogTipsBinding implements ViewBinding {

    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
