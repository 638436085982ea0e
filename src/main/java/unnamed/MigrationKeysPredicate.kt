@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.MIGRATE_ALL_KEYS
import androidx.datastore.preferences.core.Preferences

/**
 * True for [MIGRATE_ALL_KEYS], otherwise when any of [keys] is missing from the preferences.
 */
class MigrationKeysPredicate(val keys: Set<String>) : suspend (Preferences) -> Boolean {
    override suspend fun invoke(preferences: Preferences): Boolean {
        val currentKeys = preferences.asMap().keys.map { it.name }
        return when {
            // Identity, not equality: only the MIGRATE_ALL_KEYS instance itself migrates
            // everything.
            keys === MIGRATE_ALL_KEYS -> true
            else -> keys.any { !currentKeys.contains(it) }
        }
    }
}
