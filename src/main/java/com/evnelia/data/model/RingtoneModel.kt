/*
 * Carries one ringtone's category key, name and URL, and implements Parcelable by hand so it can
 * be passed in a Parcel or Bundle.
 */
package com.evnelia.data.model

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RingtoneModel(
    val categoryKey: String,
    val ringtoneName: String,
    val ringtoneUrl: String
) : Parcelable {

    /**
     * It is declared outside the constructor, so it is left out of equals, hashCode and copy, and
     * it is never written to the parcel, so it comes back null after parceling.
     */
    var _id: Int? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(categoryKey)
        parcel.writeString(ringtoneName)
        parcel.writeString(ringtoneUrl)
    }

    companion object CREATOR : Parcelable.Creator<RingtoneModel> {
        /**
         * The reads must follow the write order in writeToParcel, and a null string throws here
         * because of the !!.
         */
        override fun createFromParcel(parcel: android.os.Parcel): RingtoneModel = RingtoneModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int): Array<RingtoneModel?> = arrayOfNulls(size)
    }
}
