/*
 * An empty abstract class that cannot be instantiated on its own.
 */
package androidx.transition;

public abstract class OooOo {
}
