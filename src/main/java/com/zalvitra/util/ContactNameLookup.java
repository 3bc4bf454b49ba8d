/*
 * Turns a phone number into a contact display name through the contacts PhoneLookup filter URI.
 */
package com.zalvitra.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

public abstract class ContactNameLookup {

    public static String lookupDisplayName(Context context, String number) {
        try {
            ContentResolver cr = context.getContentResolver();
            Uri uri =
                    Uri.withAppendedPath(
                            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                            Uri.encode(number)
                    );
            String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME};

            String name = null;
            // A null cursor returns null, unlike every other failure path, which returns the
            // number itself.
            Cursor cursor = cr.query(uri, projection, null, null, null);

            if (cursor == null) return null;

            // Only the first matching contact is read, and a missing DISPLAY_NAME column leaves
            // name null.
            if (cursor.moveToFirst()) {
                int displayNameIndex =
                        cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                if (displayNameIndex >= 0) {
                    name = cursor.getString(displayNameIndex);
                }
            }

            if (!cursor.isClosed())  cursor.close();
            if (!TextUtils.isEmpty(name)) return name;
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Reached when no name was found, the name was empty, or the query threw, so callers get
        // the raw number to show.
        return number;
    }
}
