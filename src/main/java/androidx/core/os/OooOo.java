/*
 * Declares an abstract class with no fields, methods or behavior.
 */
package androidx.core.os;

public abstract class OooOo {
}
