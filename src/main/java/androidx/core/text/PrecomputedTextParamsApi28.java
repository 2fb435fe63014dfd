package androidx.core.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Helper for accessing features in {@link android.text.PrecomputedText.Params.Builder}.
 */
public abstract class PrecomputedTextParamsApi28 {

    /**
     * Creates {@link PrecomputedText.Params.Builder} for creating {@link PrecomputedText.Params}.
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
        // PrecomputedText.Params.Builder exists only from API level 28, so callers must check the
        // device level first.
        return new PrecomputedText.Params.Builder(paint);
    }
}
