/*
 * An abstract class with an empty body, holding no state.
 */
package androidx.core.telephony;

public abstract class OooO0o {
}
