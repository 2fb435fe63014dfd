/*
 * Writes a caller-chosen ColorSpace into a BitmapFactory.Options so a decode using those options
 * prefers that color space.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class InPreferredColorSpaceApi26 {
  public InPreferredColorSpaceApi26() {
  }

  public static void setInPreferredColorSpace(BitmapFactory.Options result, ColorSpace colorSpace) {
    result.inPreferredColorSpace = colorSpace;
  }
}
