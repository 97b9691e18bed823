/*
 * Stores string preferences in a private SharedPreferences file, writing through one editor
 * created at construction and reused by every save, remove and clear.
 */
package dk.talromex.data.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Sharedpreferences helper object for storage application's specific configuration and preferences
 */
class InternalConfigurationStorage @Inject constructor(context: Context) {

    companion object {
        private const val SHARED_PREFS_NAME = "InternalConfigurationPreferences"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFS_NAME,
        Context.MODE_PRIVATE,
    )

    /**
     * All writes share this editor and commit with apply, which updates the in-memory values at
     * once and writes to disk in the background.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Saves a given String with a given key
     */
    fun saveString(stringKey: String, value: String) {
        sharedPreferencesEditor
            .putString(stringKey, value)
            .apply()
    }

    /**
     * Loads a String by a given key
     */
    fun readString(stringKey: String): String? {
        if (sharedPreferences.contains(stringKey)) {
            return sharedPreferences.getString(stringKey, null)
        }
        return null
    }

    /**
     * Removes entry in shared preference for given key
     */
    fun removeStringKey(stringKey: String) {
        sharedPreferencesEditor
            .remove(stringKey)
            .apply()
    }

    /**
     * Clears shared preferences
     */
    fun clear() {
        // Removes every key in this preferences file, not only those written through saveString.
        sharedPreferencesEditor.clear().apply()
    }
}
