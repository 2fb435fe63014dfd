/*
 * An empty abstract class; it has no members and no behavior.
 */
package com.bumptech.glide.load.resource.bitmap;

public abstract class OooOOO {
}
