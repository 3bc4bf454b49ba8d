package com.zalvitra.model;

import android.content.Context;

import com.zalvitra.util.ContactNameLookup;

/**
 * The other side of a call: the number and the name the contacts give it (the number itself when
 * there is no contact).
 */
public class ContactInfo {
    private final String phoneNumber;
    private final String name;

    public ContactInfo(Context context, String phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.name = ContactNameLookup.lookupDisplayName(context, phoneNumber);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }
}
