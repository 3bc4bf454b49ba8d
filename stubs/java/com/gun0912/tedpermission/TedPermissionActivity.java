/*
 * Stand-in for TedPermission's request screen: asks the system for the permissions of the pending
 * request, shows the denied message when some are refused, and reports to its listener.
 */
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class TedPermissionActivity extends Activity {
    /** The request being asked: its permissions, denied message (0: none) and listener. */
    public static String[] permissions;
    public static int deniedMessage;
    public static PermissionListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) denied.add(asked[i]);
        }
        PermissionListener l = listener;
        listener = null;
        finish();
        if (l == null) return;
        if (denied.isEmpty()) {
            l.onPermissionGranted();
        } else {
            if (deniedMessage != 0) Toast.makeText(this, deniedMessage, Toast.LENGTH_LONG).show();
            l.onPermissionDenied(denied);
        }
    }
}
