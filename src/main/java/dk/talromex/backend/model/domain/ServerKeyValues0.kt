/*
 * Keeps server settings as an insertion-ordered map from string keys to typed wrappers. The
 * newValue overloads wrap primitives and strings, and flattenValues unwraps every entry back into
 * a plain Map<String, Any>.
 */
package dk.talromex.backend.model.domain

sealed class ServerKeyValues0 : LinkedHashMap<String, ServerValue0>() {

    /**
     * Only builds the wrapper; the caller still has to put it into the map under a key.
     */
    fun newValue(value: Boolean): ServerValue0.BooleanServerValue = ServerValue0.BooleanServerValue(value)

    fun newValue(value: Double): ServerValue0.DoubleServerValue = ServerValue0.DoubleServerValue(value)

    fun newValue(value: Float): ServerValue0.FloatServerValue = ServerValue0.FloatServerValue(value)

    fun newValue(value: Int): ServerValue0.IntServerValue = ServerValue0.IntServerValue(value)

    fun newValue(value: Long): ServerValue0.LongServerValue = ServerValue0.LongServerValue(value)

    fun newValue(value: String): ServerValue0.StringServerValue = ServerValue0.StringServerValue(value)

    companion object {
        // Walks the entries in insertion order and copies each key with its unwrapped value, so
        // {"a" -> IntServerValue(3)} becomes {"a" -> 3}. The when is used as an expression with no
        // else, so a new ServerValue0 subtype will not compile until it gets a branch here.
        fun ServerKeyValues0.flattenValues() = buildMap<String, Any> {
            this@flattenValues.entries.forEach { (key, value) ->
                val flattenedValue = when (value) {
                    is ServerValue0.BooleanServerValue -> value.value
                    is ServerValue0.DoubleServerValue -> value.value
                    is ServerValue0.FloatServerValue -> value.value
                    is ServerValue0.IntServerValue -> value.value
                    is ServerValue0.LongServerValue -> value.value
                    is ServerValue0.StringServerValue -> value.value
                }
                put(key, flattenedValue)
            }
        }
    }
}
