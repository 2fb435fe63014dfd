/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.bumptech.glide.load.resource.drawable;

public abstract class OooO {
}
