package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * Helper for accessing features in {@link WindowInsetsAnimation.Bounds}.
 */
public abstract class WindowInsetsAnimationBoundsApi30 {

    /**
     * Creates an instance of {@link WindowInsetsAnimation.Bounds}.
     *
     * @param lowerBound Lower bound of the insets in the coordinate space of the View, e.g
     *                   the WindowInsetsAnimation target, in device independent pixels.
     * @param upperBound Upper bound of the insets in the coordinate space of the View, e.g
     *                   the WindowInsetsAnimation target, in device independent pixels.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        // Requires API level 30. lowerBound is the smallest and upperBound the largest inset
        // reached during the animation, for example a keyboard's bottom inset going from 0 to 900.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
