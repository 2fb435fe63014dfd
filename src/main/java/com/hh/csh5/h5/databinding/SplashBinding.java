/*
 * ViewBinding whose getRoot returns the public LinearLayout rootView field, null until something
 * assigns it.
 */
package com.hh.csh5.h5.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SplashBinding implements ViewBinding {

    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
