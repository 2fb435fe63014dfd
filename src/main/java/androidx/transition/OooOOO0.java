/*
 * An empty abstract class; it has no members and no behavior.
 */
package androidx.transition;

public abstract class OooOOO0 {
}
