/*
 * Resets feature flags by clearing every entry in these preferences, not only flag keys.
 */
package dk.talromex.domain.featureflag

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.resetFeatureFlags() {
    clear()
}
