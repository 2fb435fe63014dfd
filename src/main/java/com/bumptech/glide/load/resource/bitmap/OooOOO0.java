/*
 * Declares an abstract class with an empty body and no methods.
 */
package com.bumptech.glide.load.resource.bitmap;

public abstract class OooOOO0 {
}
