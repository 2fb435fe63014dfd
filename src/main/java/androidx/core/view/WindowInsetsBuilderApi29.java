package androidx.core.view;

import android.view.WindowInsets;

/**
 * Helper for accessing features in {@link WindowInsets.Builder}.
 */
public abstract class WindowInsetsBuilderApi29 {

    /**
     * Instantiates a default Builder.
    */
    public static WindowInsets.Builder createBuilder() {
        // Requires API level 29; the builder starts with no insets set.
        return new WindowInsets.Builder();
    }
}
