package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ContentInfoBuilderApi31 {

    /**
     * Instantiates a {@link ContentInfo.Builder} that creates {@link ContentInfo} objects using a
     * {@link ClipData} object, containing the content data, and a {@code source} integer flag that
     * indicates the source of the content.
    */
    public static ContentInfo.Builder createBuilder(ClipData clip, int source) {
        // Requires API level 31. source takes one of ContentInfo's SOURCE_ constants, for example
        // SOURCE_CLIPBOARD.
        return new ContentInfo.Builder(clip, source);
    }
}
