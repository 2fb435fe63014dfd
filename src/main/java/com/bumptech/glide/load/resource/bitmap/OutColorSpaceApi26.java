/*
 * Assigns a given ColorSpace to the outColorSpace field of a BitmapFactory.Options, replacing
 * whatever value it held.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class OutColorSpaceApi26 {
  public OutColorSpaceApi26() {
  }

  public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.outColorSpace = colorSpace;
  }
}
