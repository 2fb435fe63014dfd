/*
 * An abstract class with an empty body, holding no state.
 */
package androidx.core.view;

public abstract class o00oO0o {
}
