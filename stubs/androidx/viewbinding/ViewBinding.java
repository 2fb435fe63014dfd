package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding (not served here): a binding hands out its
 * layout's root view.
 */
public interface ViewBinding {
    View getRoot();
}
