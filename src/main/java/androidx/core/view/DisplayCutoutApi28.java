package androidx.core.view;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

/**
 * Helper for accessing features in {@link DisplayCutout}.
 */
public abstract class DisplayCutoutApi28 {
    /**
     * Creates a DisplayCutout instance.
     * @param safeInsets the insets from each edge which avoid the display cutout as returned by
     *                  {@link DisplayCutout#getSafeInsetTop()} etc.
     * @param boundingRects the bounding rectangles of non-functional areas as returned by
     *                      {@link DisplayCutout#getBoundingRects()}.
     */
    public static DisplayCutout createDisplayCutout(Rect safeInsets, List<Rect> boundingRects) {
        // This DisplayCutout constructor exists from API level 28 and carries no waterfall insets;
        // safeInsets gives the distance to keep from each edge.
        return new DisplayCutout(safeInsets, boundingRects);
    }
}
