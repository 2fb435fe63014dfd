/*
 * Holds one static no-argument method whose empty body does nothing.
 */
package androidx.core.view.inputmethod;

public abstract class o000oOoO {
    public static void OooO00o(){
    }
}
