/*
 * An empty abstract class; it has no members and no behavior.
 */
package com.bumptech.glide.load.resource.drawable;

public abstract class OooO0o {
}
