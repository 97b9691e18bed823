/*
 * Looks up a string resource by key through the application context and replaces each %{name}
 * placeholder with its mapped value. If Translator.InterpolationRegex still matches, it logs the
 * resource name.
 */
package dk.talromex.utils

import android.content.Context
import android.util.Log
import dk.talromex.view.MainApplication

class MainTranslator : Translator {
    override fun translate(key: Int): String =
        translate(key, emptyMap())

    override fun translate(key: Int, interpolations: Map<String, String>): String {
        var interpolated = context.getString(key)

        // E.g. "%{count} cars" with count→"3" becomes "3 cars"; a map key with no matching
        // placeholder changes nothing.
        for ((name, value) in interpolations) {
            interpolated = interpolated.replace("%{$name}", value)
        }

        if (Translator.InterpolationRegex.containsMatchIn(interpolated)) {
            Log.d("MainTranslator", "Missing interpolation. Translation key: ${context.resources.getResourceName(key)}")
        }

        return interpolated
    }

    private val context: Context
        get() = MainApplication.INSTANCE.applicationContext
}
