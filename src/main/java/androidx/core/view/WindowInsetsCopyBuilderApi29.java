package androidx.core.view;

import android.view.WindowInsets;

/**
 * Helper for accessing features in {@link WindowInsets.Builder}.
 */
public abstract class WindowInsetsCopyBuilderApi29 {

    /**
     * Instantiates a Builder with values from an existing {@link WindowInsets} instance.
    */
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        // Requires API level 29; the builder starts with every value from insets.
        return new WindowInsets.Builder(insets);
    }
}
