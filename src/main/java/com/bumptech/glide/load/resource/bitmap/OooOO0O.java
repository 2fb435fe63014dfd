package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class OooOO0O {
  public OooOO0O() {
  }

  /**
   * Overwrites the decoder-reported config; this field exists only from API 26.
   */
  public static void OooO00o(BitmapFactory.Options options, Bitmap.Config config) {
    options.outConfig = config;
  }
}
