/*
 * An abstract class with an empty body, holding no state.
 */
package androidx.core.text;

public abstract class OooOOO0 {
}
