/*
 * Holds one static no-argument method whose empty body does nothing.
 */
package androidx.core.view;

public abstract class OooOO0 {
    public static void OooO00o(){
    }
}
