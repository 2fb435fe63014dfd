package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' default denial handling of {@link OnPermissionCallback} (not served
 * here): a callback that doesn't handle a denial itself leaves it to the platform's request.
 */
public final class OooO0O0_2 {

    private OooO0O0_2() {
    }

    public static void OooO00o(OnPermissionCallback callback, List<String> permissions, boolean never) {
    }
}
