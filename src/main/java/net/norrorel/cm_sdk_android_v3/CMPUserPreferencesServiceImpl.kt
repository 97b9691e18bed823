/*
 * Persists consent data in the app's default SharedPreferences. saveConsentData stores the raw
 * consent JSON and the consent string under fixed keys. It also stores each int or string entry of
 * the JSON's metadata array under that entry's own name. getMetadataValue reads such an entry back
 * by probing its stored type, and getConsentData returns the two fixed values. Every method logs
 * exceptions instead of throwing.
 */
package net.norrorel.cm_sdk_android_v3

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CMPUserPreferencesServiceImpl(context: Context) : CMPUserPreferencesService {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun saveConsentData(json: String, consentString: String) {
        try {
            // Parsing runs before the editor is opened, so invalid JSON or a non-object root is
            // caught below and nothing is written.
            val jsonObject = Json.decodeFromString(JsonElement.serializer(), json).jsonObject

            prefs.edit().apply {
                // Store the raw JSON and the consent string
                putString(KEY_CONSENT_JSON, json)
                putString(KEY_CONSENT_STRING, consentString)

                // Store each metadata entry under its own name
                jsonObject["metadata"]?.jsonArray?.let { metadataArray ->
                    metadataArray.forEach { metaElement ->
                        val meta = metaElement.jsonObject
                        // Entries without a name are skipped. An entry that is not an object
                        // throws here, so apply() is never reached and no pending put is stored.
                        val key = meta["name"]?.jsonPrimitive?.content ?: return@forEach
                        val type = meta["type"]?.jsonPrimitive?.content
                        val value = meta["value"]?.jsonPrimitive
                        // Other types are ignored, and an int entry whose value is not an integer,
                        // such as "12a", is dropped.
                        when (type) {
                            "int" -> value?.intOrNull?.let {
                                putInt(key, it)
                            }
                            "string" -> value?.content?.let {
                                putString(key, it)
                            }
                        }
                    }
                }
                // Commits every put of this block together, writing to disk asynchronously.
                apply()
            }
            Log.d("CMPUserPrefsService", "Consent data saved successfully")
        } catch (e: Exception) {
            Log.e("CMPUserPrefsService", "Error saving consent data", e)
        }
    }

    /**
     * Returns an Int, String or Boolean, or null when the key is absent, holds another type, or
     * reading fails.
     */
    override fun getMetadataValue(key: String): Any? {
        return try {
            if (prefs.contains(key)) {
                // Try to retrieve the value based on its type
                try {
                    // Check for Int
                    val value = prefs.getInt(key, -1)
                    // getInt throws ClassCastException when the stored value is not an Int, so a
                    // stored "abc" falls through to the String check.
                    if (prefs.contains(key)) value else null
                } catch (e: ClassCastException) {
                    try {
                        // Check for String
                        prefs.getString(key, null)
                    } catch (e: ClassCastException) {
                        try {
                            // Check for Boolean
                            val value = prefs.getBoolean(key, false)
                            if (prefs.contains(key)) value else null
                        } catch (e: ClassCastException) {
                            null // Unsupported type
                        }
                    }
                }
            } else {
                null // Key not found in SharedPreferences
            }
        } catch (e: Exception) {
            Log.e("CMPUserPrefsService", "Error retrieving metadata value for key: $key", e)
            null
        }
    }


    /**
     * Either value is null if it was never saved or after a reset.
     */
    override fun getConsentData(): Pair<String?, String?> {
        return try {
            val json = prefs.getString(KEY_CONSENT_JSON, null)
            val hashed = prefs.getString(KEY_CONSENT_STRING, null)
            Pair(json, hashed)
        } catch (e: Exception) {
            Log.e("CMPUserPrefsService", "Error retrieving consent data", e)
            Pair(null, null)
        }
    }

    override fun resetConsentManagementData() {
        try {
            // Clears every key in the default preferences file, not just the consent keys and
            // metadata.
            prefs.edit().clear().apply()
            Log.d("CMPUserPrefsService", "Consent data cleared successfully")
        } catch (e: Exception) {
            Log.e("CMPUserPrefsService", "Error clearing consent data", e)
        }
    }

    companion object {
        private const val KEY_CONSENT_JSON = "consentJson"
        private const val KEY_CONSENT_STRING = "consentString"
    }
}
