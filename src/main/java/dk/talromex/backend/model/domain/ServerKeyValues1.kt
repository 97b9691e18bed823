/*
 * Generic version of the typed server key-value map, adding a wrapper that carries a caller-chosen
 * type A next to the primitive and string wrappers. Values are wrapped with newValue before being
 * put into the map. flattenValues strips the wrappers into a Map<String, Any?> in insertion order,
 * with one extension for nullable and one for non-null type arguments.
 */
package dk.talromex.backend.model.domain

import kotlin.jvm.JvmName

/**
 * Values are typed ServerValue1<A?>, so an entry may hold a wrapper whose A payload is null.
 */
sealed class ServerKeyValues1<A> : LinkedHashMap<String, ServerValue1<A?>>() {

    fun newValue(value: Boolean): ServerValue1.BooleanServerValue<A> = ServerValue1.BooleanServerValue(value)

    fun newValue(value: Double): ServerValue1.DoubleServerValue<A> = ServerValue1.DoubleServerValue(value)

    fun newValue(value: Float): ServerValue1.FloatServerValue<A> = ServerValue1.FloatServerValue(value)

    fun newValue(value: Int): ServerValue1.IntServerValue<A> = ServerValue1.IntServerValue(value)

    fun newValue(value: Long): ServerValue1.LongServerValue<A> = ServerValue1.LongServerValue(value)

    fun newValue(value: String): ServerValue1.StringServerValue<A> = ServerValue1.StringServerValue(value)

    fun newValue(value: A): ServerValue1.TypeAServerValue<A> = ServerValue1.TypeAServerValue(value)

    companion object {
        // Applies when the map's type argument is itself nullable; a TypeAServerValue holding null
        // puts a null value into the result, hence Any?.
        fun <A> ServerKeyValues1<A?>.flattenValues() = buildMap<String, Any?> {
            this@flattenValues.entries.forEach { (key, value) ->
                val flattenedValue = when (value) {
                    is ServerValue1.BooleanServerValue -> value.value
                    is ServerValue1.DoubleServerValue -> value.value
                    is ServerValue1.FloatServerValue -> value.value
                    is ServerValue1.IntServerValue -> value.value
                    is ServerValue1.LongServerValue -> value.value
                    is ServerValue1.StringServerValue -> value.value
                    is ServerValue1.TypeAServerValue -> value.value
                }
                put(key, flattenedValue)
            }
        }

        // Both extensions erase to the same JVM signature, so this one needs a separate JVM name
        // to compile. It covers maps declared with a non-null A.
        @JvmName("flattenValuesNotNull")
        fun <A : Any> ServerKeyValues1<A>.flattenValues() = buildMap<String, Any?> {
            this@flattenValues.entries.forEach { (key, value) ->
                val flattenedValue = when (value) {
                    is ServerValue1.BooleanServerValue -> value.value
                    is ServerValue1.DoubleServerValue -> value.value
                    is ServerValue1.FloatServerValue -> value.value
                    is ServerValue1.IntServerValue -> value.value
                    is ServerValue1.LongServerValue -> value.value
                    is ServerValue1.StringServerValue -> value.value
                    is ServerValue1.TypeAServerValue -> value.value
                }
                put(key, flattenedValue)
            }
        }
    }
}
