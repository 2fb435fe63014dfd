/*
 * Holds one static no-argument method whose empty body does nothing.
 */
package androidx.core.view.accessibility;

public abstract class o000OO0O {
    public static void OooO00o(){
    }
}
