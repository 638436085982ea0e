/*
 * Takes the DataStore's current preferences once and passes them to updateSessionConfigs on the
 * settings cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.firebase.sessions.settings.SettingsCache
import kotlinx.coroutines.flow.first

suspend fun SettingsCacheUpdateLambda(receiver: SettingsCache) {
  val preferences = receiver.dataStore.data.first().toPreferences()
  receiver.updateSessionConfigs(preferences)
}
