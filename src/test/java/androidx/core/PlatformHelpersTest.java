/*
 * Checks under Robolectric that the helper factories and field setters produce platform objects
 * holding the values they were given.
 */
package androidx.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.core.os.LocaleListApi24;
import androidx.core.view.DisplayCutoutApi28;
import androidx.core.view.WindowInsetsBuilderApi29;
import androidx.core.view.WindowInsetsCopyBuilderApi29;

import com.bumptech.glide.load.resource.bitmap.InPreferredColorSpaceApi26;
import com.bumptech.glide.load.resource.bitmap.OutConfigApi26;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    @Test
    public void helpersBuildTheirPlatformObjects() {
        // A one-entry array gives a list whose index 0 is that locale.
        assertEquals(Locale.US, LocaleListApi24.createLocaleList(new Locale[]{Locale.US}).get(0));
        // A Rect with top 80 becomes a safe inset top of 80.
        assertEquals(80, DisplayCutoutApi28.createDisplayCutout(new Rect(0, 80, 0, 0), Collections.emptyList())
                .getSafeInsetTop());
        // A bottom inset of 900 for the ime type is set on a fresh builder, copied through the
        // copy builder, and must come back equal.
        Insets ime = Insets.of(0, 0, 0, 900);
        WindowInsets insets = WindowInsetsBuilderApi29.createBuilder()
                .setInsets(WindowInsets.Type.ime(), ime).build();
        assertEquals(ime, WindowInsetsCopyBuilderApi29.createBuilder(insets).build()
                .getInsets(WindowInsets.Type.ime()));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The setters write the Options fields directly, so both values read back as they were
        // set.
        OutConfigApi26.setOutConfig(options, Bitmap.Config.RGB_565);
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        InPreferredColorSpaceApi26.setInPreferredColorSpace(options, srgb);
        assertEquals(Bitmap.Config.RGB_565, options.outConfig);
        assertEquals(srgb, options.inPreferredColorSpace);
    }
}
