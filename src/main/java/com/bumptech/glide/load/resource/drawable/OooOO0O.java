/*
 * An empty abstract class that cannot be instantiated on its own.
 */
package com.bumptech.glide.load.resource.drawable;

public abstract class OooOO0O {
}
