/*
 * Assigns a given Bitmap.Config to the outConfig field of a BitmapFactory.Options, replacing its
 * prior value.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class OutConfigApi26 {
  public OutConfigApi26() {
  }

  public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
    options.outConfig = config;
  }
}
