package androidx.core.view;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Helper for accessing features in {@link WindowInsetsAnimation}.
 */
public abstract class WindowInsetsAnimationApi30 {

    /**
     * Creates an instance of {@link WindowInsetsAnimation}.
     *
     * @param typeMask the inset types that are animated in this animation.
     * @param interpolator the interpolator for this animation.
     * @param durationMillis the duration of this animation
     */
    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask,
            Interpolator interpolator, long durationMillis) {
        // Requires API level 30. typeMask combines WindowInsets.Type values such as ime();
        // durationMillis 250 gives a quarter-second animation.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
