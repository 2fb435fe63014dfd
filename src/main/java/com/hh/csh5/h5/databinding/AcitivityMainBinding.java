/*
 * ViewBinding whose getRoot returns the public root field, which stays null until something
 * assigns it.
 */
package com.hh.csh5.h5.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AcitivityMainBinding implements ViewBinding {

    public ConstraintLayout root;

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
