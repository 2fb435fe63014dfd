package androidx.core.view;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

/**
 * Helper for accessing features in {@link DisplayCutout}.
 */
public abstract class DisplayCutoutApi30 {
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
     * @param waterfallInsets the insets for the curved areas in waterfall display.
     */
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft,
            Rect boundTop, Rect boundRight, Rect boundBottom, Insets waterfallInsets) {
        // Requires API level 30, the first with waterfall insets. A null bound Rect is treated as
        // empty, meaning no cutout on that edge. Example: safeInsets with top 80 means content
        // should start 80 pixels below the top edge.
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom,
                waterfallInsets);
    }
}
