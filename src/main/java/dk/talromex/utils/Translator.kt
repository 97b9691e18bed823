/*
 * Looks up translated strings by numeric id; the vararg overload turns pairs into a map, so a
 * repeated key keeps its last value.
 */
package dk.talromex.utils

interface Translator {

  fun translate(translationId: Int): String

  fun translate(translationId: Int, replacements: Map<String, String>): String

  fun translate(translationId: Int, vararg replacements: Pair<String, String>): String =
    translate(translationId, replacements.toMap())

  companion object {
    // Matches placeholders such as %{name}, including the empty %{}.
    val InterpolationRegex = Regex("""%\{[^}]*\}""")
  }

}
