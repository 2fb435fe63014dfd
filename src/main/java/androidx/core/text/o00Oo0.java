/*
 * Holds one static no-argument method whose empty body does nothing.
 */
package androidx.core.text;

public abstract class o00Oo0 {
    public static void OooO00o(){
    }
}
