/*
 * Declares an abstract class with no fields, methods or behavior.
 */
package androidx.core.view.accessibility;

public abstract class o0000 {
}
