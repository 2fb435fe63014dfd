package androidx.core.view.accessibility;

import android.graphics.Region;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class o000O0Oo {
    public static AccessibilityNodeInfo.TouchDelegateInfo OooO00o(
            Map<Region, View> targetMap) {
        // Requires API level 29; an empty targetMap makes the constructor throw
        // IllegalArgumentException.
        return new AccessibilityNodeInfo.TouchDelegateInfo(targetMap);
    }
}
