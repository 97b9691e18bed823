/*
 * Records, per feature key, whether discovery of that feature is still pending, as a boolean under
 * a prefixed preferences key. Reads default to true, so a key never written counts as pending.
 * Writing null deletes the entry, which restores that default. One editor, taken at construction,
 * is reused for every write.
 */
package dk.talromex.data.local

import android.content.SharedPreferences
import javax.inject.Inject

class FeatureDiscoveryStorage @Inject constructor(
  private val sharedPreferences: SharedPreferences
) {

  private val sharedPreferencesEditor: SharedPreferences.Editor =
      sharedPreferences.edit()

  /**
   * For example, key "map" becomes "FEATURE_DISCOVERED_PENDING_map".
   */
  private fun getFeatureDiscoveryPendingPreferencesKey(key: String): String =
      "$FEATURE_DISCOVERY_PENDING_PREFERENCES_PREFIX$key"

  fun getFeatureDiscoveryPending(key: String): Boolean =
      sharedPreferences.getBoolean(getFeatureDiscoveryPendingPreferencesKey(key), true)

  fun setFeatureDiscoveryPending(
    key: String,
    featureDiscoveryPending: Boolean?
  ) {
    val featureDiscoveryPendingPreferencesKey = getFeatureDiscoveryPendingPreferencesKey(key)
    if (featureDiscoveryPending != null) {
      sharedPreferencesEditor.putBoolean(
          featureDiscoveryPendingPreferencesKey,
          featureDiscoveryPending
      )
    } else {
      // After removal the next read falls back to true.
      sharedPreferencesEditor.remove(featureDiscoveryPendingPreferencesKey)
    }
    sharedPreferencesEditor.apply()
  }

  companion object {
    private const val FEATURE_DISCOVERY_PENDING_PREFERENCES_PREFIX =
        "FEATURE_DISCOVERED_PENDING_"
  }
}
