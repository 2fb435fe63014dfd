package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' permission callback (not served here).
 */
public interface OnPermissionCallback {

    /**
     * The permissions granted of those asked; all is true when every one was granted.
     */
    void OooO00o(List<String> permissions, boolean all);

    /**
     * The permissions denied of those asked.
     */
    default void OooO0O0(List<String> permissions, boolean never) {
        OooO0O0_2.OooO00o(this, permissions, never);
    }
}
