package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' permission callback (not served here).
 */
public interface OnPermissionCallback {

    /**
     * The permissions granted of those asked; all is true when every one was granted.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * The permissions denied of those asked. By default a callback leaves a denial to the
     * platform's request.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
