/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.bumptech.glide.load.resource.bitmap;

public abstract class OooO0o {
}
