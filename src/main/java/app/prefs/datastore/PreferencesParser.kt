/*
 * Reads the preferences protobuf map from a stream and turns a protobuf parse failure into
 * CorruptionException, the type DataStore hands to a corruption handler; other I/O errors pass
 * through unchanged.
 */
package app.prefs.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

object PreferencesParser {
    @Throws(CorruptionException::class)
    fun parseFrom(input: InputStream): PreferencesProto.PreferenceMap {
        try {
            return PreferencesProto.PreferenceMap.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Unable to parse preferences proto.", exception)
        }
    }
}
