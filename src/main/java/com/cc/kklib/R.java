package com.cc.kklib;

/** @hide */
@SuppressWarnings("all")
public final class R {
  private R() {
  }

  public static final class string {
    public static int picture_save_fail = 0x7f0f0093;
    public static int save_success = 0x7f0f0096;
    private string() {
    }
  }
}
