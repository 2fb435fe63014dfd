package androidx.core.view;

import android.view.ContentInfo;

public abstract class ContentInfoCopyBuilderApi31 {

    /**
     * Instantiates a {@link ContentInfo.Builder} that creates {@link ContentInfo} objects using an
     * existing {@link ContentInfo} as a basis.
    */
    public static ContentInfo.Builder createBuilder(ContentInfo contentInfo) {
        // ContentInfo exists from API level 31; the builder starts with contentInfo's values.
        return new ContentInfo.Builder(contentInfo);
    }
}
