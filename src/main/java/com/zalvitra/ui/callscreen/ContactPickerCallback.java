/*
 * Opens a phone-number picker through the fragment's pickContactLauncher once the READ_CONTACTS
 * check finishes; the chosen row comes back to the fragment's onContactPicked.
 */
package com.zalvitra.ui.callscreen;

import android.content.Intent;
import android.provider.ContactsContract;

import java.util.List;

import com.gun0912.tedpermission.PermissionListener;

class ContactPickerCallback implements PermissionListener {

    final CallScreenFragment fragment;

    ContactPickerCallback(CallScreenFragment fragment) {
        this.fragment = fragment;
    }

    private void launchContactPicker() {
        // Picking from the phone data URI returns a row with the number, name and photo columns
        // that the fragment reads.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.pickContactLauncher.launch(intent);
    }

    @Override
    public void onPermissionGranted() {
        launchContactPicker();
    }

    // The picker opens whether or not the permission was granted.
    @Override
    public void onPermissionDenied(List deniedPermissions) {
        launchContactPicker();
    }
}
