package androidx.core.view;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/**
 * Helper for accessing features in {@link DisplayCutout}.
 */
public abstract class DisplayCutoutApi29 {
    /**
     * Creates a DisplayCutout instance.
     * @param safeInsets the insets from each edge which avoid the display cutout as returned by
     *                   {@link DisplayCutout#getSafeInsetTop()} etc.
     * @param boundLeft the left bounding rect of the display cutout as returned by
     *                  {@link DisplayCutout#getBoundingRectLeft()}
     * @param boundTop the top bounding rect of the display cutout as returned by
     *                 {@link DisplayCutout#getBoundingRectTop()}
     * @param boundRight the right bounding rect of the display cutout as returned by
     *                   {@link DisplayCutout#getBoundingRectRight()}
     * @param boundBottom the bottom bounding rect of the display cutout as returned by
     *                    {@link DisplayCutout#getBoundingRectBottom()}
     */
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft,
            Rect boundTop, Rect boundRight, Rect boundBottom) {
        // Requires API level 29. This has no waterfall parameter, so waterfall insets stay zero.
        // Values are in pixels: a safeInsets top of 80 leaves an 80-pixel band at the top that
        // content should avoid.
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom);
    }
}
