/*
 * Holds one static no-argument method whose empty body does nothing.
 */
package androidx.core.os;

public abstract class OooOOO0 {
    public static void OooO00o(){
    }
}
