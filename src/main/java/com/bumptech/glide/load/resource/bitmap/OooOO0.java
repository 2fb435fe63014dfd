package com.bumptech.glide.load.resource.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class OooOO0 {
  public OooOO0() {
  }

  /**
   * Overwrites a decoder-filled output field; ColorSpace needs API 26 or later.
   */
  public static void OooO00o(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.outColorSpace = colorSpace;
  }
}
