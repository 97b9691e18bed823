/*
 * Stores and reads Jackson-serialized values as strings in SharedPreferences, removing the key and
 * logging through MainApplication's logger whenever conversion fails.
 */
package dk.talromex.utils.extensions

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.view.MainApplication

/**
 * The anonymous TypeReference keeps the reified T's generic arguments, so a type such as List<X>
 * deserializes fully; a missing key gives null, and an unreadable value is removed and gives null.
 */
inline fun <reified T> SharedPreferences.getJSON(key: String, objectMapper: ObjectMapper): T? {
    return getString(key, null)?.let { str ->
        try {
            objectMapper.readValue<T>(str, object : TypeReference<T>() {})
        } catch (err: Exception) {
            edit().remove(key).apply()
            MainApplication.INSTANCE.logger.logException(RuntimeException("Error deserializing value of type ${T::class.qualifiedName} using preferences key $key"))
            null
        }
    }
}

/**
 * A null value and a failed serialization both remove the key; apply() runs in every case, so any
 * other pending edits on this editor are saved too.
 */
inline fun <reified T> SharedPreferences.Editor.putJSON(key: String, value: T?, objectMapper: ObjectMapper): Unit {
    if (value != null) {
        try {
            putString(key, objectMapper.writeValueAsString(value))
        } catch (err: Exception) {
            remove(key)
            MainApplication.INSTANCE.logger.logException(RuntimeException("Error serializing value of type ${T::class.qualifiedName} using preferences key $key"))
        }
    } else {
        remove(key)
    }
    apply()
}
