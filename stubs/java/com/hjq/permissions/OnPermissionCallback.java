// Stand-in for XXPermissions' OnPermissionCallback, written for this project.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some permissions were granted; allGranted when every requested one was. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were denied; doNotAskAgain when one of them can no longer be asked for. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {}
}
