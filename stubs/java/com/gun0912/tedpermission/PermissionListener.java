/*
 * Stand-in for TedPermission's (io.github.ParkSangGwon:tedpermission-normal) listener: Maven
 * Central serves that library without the core module it needs. Called members only.
 */
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
