/*
 * Holds one user rating with device, Android version, locale, time and feedback, as mutable
 * serializable fields.
 */
package com.cyrilix

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class RateUser(var deviceModel:String,var rate:Float,var android_version:String,var feedback:String,var time:String,var country:String,var lang:String):Serializable
