package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Helper for accessing features in {@link android.os.LocaleList}.
 */
public abstract class LocaleListApi24 {
    /**
     * Requires API level 24; a null or repeated locale makes the constructor throw.
     */
    public static LocaleList createLocaleList(Locale[] localesArr) {
        return new LocaleList(localesArr);
    }
}
