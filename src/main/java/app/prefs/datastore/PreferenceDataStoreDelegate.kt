/*
 * Creates the preferences DataStore on the first property read and returns that same instance
 * afterwards. getValue uses double-checked locking: a volatile read serves the common case, and
 * only when it finds null does a caller take the lock, build the store from the application
 * context, and publish it.
 */
package app.prefs.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    private val lock = Any()

    @Volatile
    private var cachedStore: DataStore<Preferences>? = null

    public override fun getValue(
        thisRef: Context,
        property: KProperty<*>
    ): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            // Checked again under the lock because another thread may have built the store while
            // this one waited.
            if (cachedStore == null) {
                // The application context is used, so any Context receiver gets the same store and
                // the caller's Context is not kept.
                val applicationContext = thisRef.applicationContext
                cachedStore = PreferenceDataStoreFactory.create(
                    corruptionHandler, produceMigrations(applicationContext), scope
                ) { applicationContext.preferenceFile(name) }
            }
            cachedStore!!
        }
    }

}
