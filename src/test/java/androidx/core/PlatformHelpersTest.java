package androidx.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {

    @Test
    public void helpersBuildTheirPlatformObjects() {
        assertEquals(Locale.US, androidx.core.os.OooOO0O.OooO00o(new Locale[]{Locale.US}).get(0));
        assertEquals(80, androidx.core.view.o000000O.OooO00o(new Rect(0, 80, 0, 0), Collections.emptyList())
                .getSafeInsetTop());
        Insets ime = Insets.of(0, 0, 0, 900);
        WindowInsets insets = androidx.core.view.o0OO0oO0.OooO00o()
                .setInsets(WindowInsets.Type.ime(), ime).build();
        assertEquals(ime, androidx.core.view.o0OO.OooO00o(insets).build().getInsets(WindowInsets.Type.ime()));

        BitmapFactory.Options options = new BitmapFactory.Options();
        com.bumptech.glide.load.resource.bitmap.OooOO0O.OooO00o(options, Bitmap.Config.RGB_565);
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        com.bumptech.glide.load.resource.bitmap.OooO.OooO00o(options, srgb);
        assertEquals(Bitmap.Config.RGB_565, options.outConfig);
        assertEquals(srgb, options.inPreferredColorSpace);
    }
}
