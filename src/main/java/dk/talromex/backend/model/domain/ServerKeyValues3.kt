/*
 * Stores server values under string keys in insertion order, like the two-parameter map but with a
 * third type parameter, C, and a matching TypeC wrapper. The newValue overloads build a wrapper
 * and choose its subclass from the argument's static type; storing that wrapper takes a separate
 * map call. The flattenValues extensions then unwrap every entry back into plain values and keep
 * the key order.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.model.domain.ServerValue3.BooleanServerValue
import dk.talromex.backend.model.domain.ServerValue3.DoubleServerValue
import dk.talromex.backend.model.domain.ServerValue3.FloatServerValue
import dk.talromex.backend.model.domain.ServerValue3.IntServerValue
import dk.talromex.backend.model.domain.ServerValue3.LongServerValue
import dk.talromex.backend.model.domain.ServerValue3.StringServerValue
import dk.talromex.backend.model.domain.ServerValue3.TypeAServerValue
import dk.talromex.backend.model.domain.ServerValue3.TypeBServerValue
import dk.talromex.backend.model.domain.ServerValue3.TypeCServerValue

/**
 * Only code in the same module can subclass this, because the constructor is internal.
 * LinkedHashMap keeps insertion order, and re-putting a key does not move it.
 */
abstract class ServerKeyValues3<A, B, C> internal constructor() : LinkedHashMap<String, ServerValue3<Any, Any, Any>>() {

    /**
     * These overrides change nothing: they forward to LinkedHashMap with the key type fixed to
     * String and the value type fixed to ServerValue3.
     */
    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: ServerValue3<Any, Any, Any>): Boolean = super.containsValue(value)

    override fun get(key: String): ServerValue3<Any, Any, Any>? = super.get(key)

    override fun getOrDefault(key: String, defaultValue: ServerValue3<Any, Any, Any>): ServerValue3<Any, Any, Any> =
        super.getOrDefault(key, defaultValue)

    /**
     * Builds a wrapper without inserting it; the caller must still store it under a key.
     */
    fun newValue(value: Boolean): BooleanServerValue<A, B, C> = BooleanServerValue(value)

    override fun remove(key: String): ServerValue3<Any, Any, Any>? = super.remove(key)

    fun newValue(value: Double): DoubleServerValue<A, B, C> = DoubleServerValue(value)

    fun newValue(value: Float): FloatServerValue<A, B, C> = FloatServerValue(value)

    fun newValue(value: Int): IntServerValue<A, B, C> = IntServerValue(value)

    override fun remove(key: String, value: ServerValue3<Any, Any, Any>): Boolean = super.remove(key, value)

    fun newValue(value: Long): LongServerValue<A, B, C> = LongServerValue(value)

    fun newValue(value: String): StringServerValue<A, B, C> = StringServerValue(value)

    /**
     * Wraps a value of the first type parameter; A is fixed by the subclass's declaration.
     */
    fun newValue(value: A): TypeAServerValue<A, B, C> = TypeAServerValue(value)

    // A, B and C erase to the same JVM signature, so these overloads need their own names
    @JvmName("newValue_2")
    fun newValue(value: B): TypeBServerValue<A, B, C> = TypeBServerValue(value)

    @JvmName("newValue_3")
    fun newValue(value: C): TypeCServerValue<A, B, C> = TypeCServerValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<String, ServerValue3<Any, Any, Any>>>
        get() = super.entries

    override val keys: MutableSet<String>
        get() = super.keys

    override val size: Int
        get() = super.size

    override val values: MutableCollection<ServerValue3<Any, Any, Any>>
        get() = super.values

    companion object {
        /**
         * Builds a new map with the same keys in the same iteration order and puts each wrapper's
         * inner value in place of the wrapper. With no else branch, the when compiles only while
         * these nine branches cover every ServerValue3 case, so a new subclass needs a branch
         * here. For example, "y" holding TypeCServerValue(c) maps to c.
         */
        fun <A, B, C> ServerKeyValues3<A, B, C>.flattenValues(): Map<String, Any?> =
            mapValues { (_, serverValue) ->
                when (serverValue) {
                    is BooleanServerValue -> serverValue.value
                    is DoubleServerValue -> serverValue.value
                    is FloatServerValue -> serverValue.value
                    is IntServerValue -> serverValue.value
                    is LongServerValue -> serverValue.value
                    is StringServerValue -> serverValue.value
                    is TypeAServerValue -> serverValue.value
                    is TypeBServerValue -> serverValue.value
                    is TypeCServerValue -> serverValue.value
                }
            }

        /**
         * Unwraps identically to flattenValues, with the same nine branches, and keeps the same
         * key order.
         */
        @JvmName("flattenValuesNotNull")
        fun <A, B, C> ServerKeyValues3<A, B, C>.flattenValuesNotNull(): Map<String, Any?> =
            mapValues { (_, serverValue) ->
                when (serverValue) {
                    is BooleanServerValue -> serverValue.value
                    is DoubleServerValue -> serverValue.value
                    is FloatServerValue -> serverValue.value
                    is IntServerValue -> serverValue.value
                    is LongServerValue -> serverValue.value
                    is StringServerValue -> serverValue.value
                    is TypeAServerValue -> serverValue.value
                    is TypeBServerValue -> serverValue.value
                    is TypeCServerValue -> serverValue.value
                }
            }
    }
}
