/*
 * Wraps the platform AccessibilityNodeInfo.TouchDelegateInfo constructor in a static factory that
 * passes a map from touch regions to their target views.
 */
package androidx.core.view.accessibility;

import android.graphics.Region;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateInfoApi29 {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(
            Map<Region, View> targetMap) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }
}
