/*
 * Wraps the platform InputContentInfo constructor in a static factory, passing the content URI,
 * its clip description and a link URI straight through.
 */
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Helper for accessing features in {@link InputContentInfo}.
 */
public abstract class InputContentInfoApi25 {
    public static InputContentInfo createInputContentInfo(Uri contentUri,
            ClipDescription description, Uri linkUri) {
        return new InputContentInfo(contentUri, description, linkUri);
    }
}
