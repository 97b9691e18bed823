package dk.talromex.utils

/**
 * Fills the one placeholder of a translated text.
 */
object Templates {
    /**
     * Translates [key] with [translator], with the placeholder %{[name]} replaced by [value].
     */
    fun fill(name: String, value: String, translator: Translator, key: Int): String =
        translator.translate(key, mapOf(name to value))
}
