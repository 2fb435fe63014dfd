package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Helper for accessing features in {@link android.os.LocaleList}.
 */
public abstract class OooOO0O {
    /**
     * Requires API level 24; a null or repeated locale makes the constructor throw.
     */
    public static LocaleList OooO00o(Locale[] localesArr) {
        return new LocaleList(localesArr);
    }
}
