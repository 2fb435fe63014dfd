/*
 * Declares an abstract class with no fields, methods or behavior.
 */
package androidx.core.view.inputmethod;

public abstract class OooOO0O {
}
