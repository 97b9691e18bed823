package dk.talromex.utils.extensions

import java.util.Locale

/**
 * Titlecase, not uppercase, is used, so a digraph-style first character maps to its title form
 * under the given locale. An empty string comes back unchanged.
 */
fun String.capitalize(locale: Locale): String {
	return if (isNotEmpty()) {
		val first = get(0)
		// Only a lower case first character is title-cased
		val c = if (first.isLowerCase()) first.titlecase(locale) else first.toString()
		buildString {
			append(c)
			append(this@capitalize.substring(1))
		}
	} else {
		this
	}
}
