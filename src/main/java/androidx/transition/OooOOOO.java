/*
 * Declares an abstract class with an empty body and no methods.
 */
package androidx.transition;

public abstract class OooOOOO {
}
