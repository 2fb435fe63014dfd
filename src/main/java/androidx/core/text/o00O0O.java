package androidx.core.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Helper for accessing features in {@link android.text.PrecomputedText.Params.Builder}.
 */
public abstract class o00O0O {

    /**
     * Creates {@link PrecomputedText.Params.Builder} for creating {@link PrecomputedText.Params}.
     */
    public static PrecomputedText.Params.Builder OooO00o(TextPaint paint) {
        // PrecomputedText.Params.Builder exists only from API level 28, so callers must check the
        // device level first.
        return new PrecomputedText.Params.Builder(paint);
    }
}
