/*
 * Maps a store name to its file in the DataStore directory, e.g. settings becomes
 * settings.preferences_pb.
 */
package app.prefs.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferenceFile(name: String): File =
    dataStoreFile("$name.preferences_pb")
