/*
 * Does the same lookup and %{name} substitution as MainTranslator, but with a Context passed to
 * the constructor instead of the application singleton. Leftover placeholders are only logged, and
 * the partly filled string is still returned.
 */
package dk.talromex.utils

import android.content.Context
import android.util.Log

class PreviewTranslator(private val context: Context) : Translator {
    override fun translate(key: Int): String =
        translate(key, emptyMap())

    override fun translate(key: Int, interpolations: Map<String, String>): String {
        var interpolated = context.getString(key)

        for ((name, value) in interpolations) {
            interpolated = interpolated.replace("%{$name}", value)
        }

        if (Translator.InterpolationRegex.containsMatchIn(interpolated)) {
            Log.d("PreviewTranslator", "Missing interpolation. Translation key: ${context.resources.getResourceName(key)}")
        }

        return interpolated
    }
}
