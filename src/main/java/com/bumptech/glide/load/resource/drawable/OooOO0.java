/*
 * Declares an abstract class with an empty body and no methods.
 */
package com.bumptech.glide.load.resource.drawable;

public abstract class OooOO0 {
}
