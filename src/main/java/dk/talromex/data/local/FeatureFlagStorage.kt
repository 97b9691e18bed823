/*
 * Stores local feature-flag overrides, each a boolean or a string, in a private preferences file.
 * A key that is present counts as overridden. The read methods return null when a key is absent,
 * so callers can fall back to another source. Both saves reuse one editor, and clear wipes every
 * override.
 */
package dk.talromex.data.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class FeatureFlagStorage @Inject constructor(@ApplicationContext context: Context) {

  private val prefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
  private val sharedPreferencesEditor: SharedPreferences.Editor = prefs.edit()

  fun save(
    flagKey: String,
    value: Boolean
  ) {
    sharedPreferencesEditor.putBoolean(flagKey, value)
    sharedPreferencesEditor.apply()
  }

  fun save(
    flagKey: String,
    value: String
  ) {
    sharedPreferencesEditor.putString(flagKey, value)
    sharedPreferencesEditor.apply()
  }

  fun clear() {
    prefs.edit()
        .clear()
        .apply()
  }

  /**
   * True for a key stored as either type.
   */
  fun isOverridden(key: String): Boolean {
    return prefs.contains(key)
  }

  fun read(key: String): Boolean? {
    // The contains check separates "absent" (null) from a stored false. A key saved as a String
    // makes getBoolean throw ClassCastException.
    return if (prefs.contains(key)) {
      prefs.getBoolean(key, false)
    } else {
      null
    }
  }

  fun readString(key: String): String? {
    return if (prefs.contains(key)) {
      prefs.getString(key, null)
    } else {
      null
    }
  }

  companion object {
    private const val SHARED_PREFS_NAME = "FeatureFlagPreferences"
  }
}
