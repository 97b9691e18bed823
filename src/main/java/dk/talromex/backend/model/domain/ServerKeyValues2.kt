/*
 * Stores server values under string keys in insertion order, as a LinkedHashMap whose values are
 * ServerValue2 wrappers. The newValue overloads only construct a wrapper and do not insert it;
 * each picks the wrapper subclass from the argument's static type. The flattenValues extensions go
 * the other way: they unwrap each entry into a plain key-to-value map and keep the key order.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.model.domain.ServerValue2.BooleanServerValue
import dk.talromex.backend.model.domain.ServerValue2.DoubleServerValue
import dk.talromex.backend.model.domain.ServerValue2.FloatServerValue
import dk.talromex.backend.model.domain.ServerValue2.IntServerValue
import dk.talromex.backend.model.domain.ServerValue2.LongServerValue
import dk.talromex.backend.model.domain.ServerValue2.StringServerValue
import dk.talromex.backend.model.domain.ServerValue2.TypeAServerValue
import dk.talromex.backend.model.domain.ServerValue2.TypeBServerValue

/**
 * Because the class is abstract and its constructor is internal, only code in the same module can
 * subclass it. Keys, values and entries iterate in insertion order, and putting an existing key
 * again keeps that key's first position.
 */
abstract class ServerKeyValues2<A, B> internal constructor() : LinkedHashMap<String, ServerValue2<Any, Any>>() {

    /**
     * These overrides add no behavior: each forwards to LinkedHashMap and only restates the
     * signature with String keys and ServerValue2 values.
     */
    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: ServerValue2<Any, Any>): Boolean = super.containsValue(value)

    override fun get(key: String): ServerValue2<Any, Any>? = super.get(key)

    override fun getOrDefault(key: String, defaultValue: ServerValue2<Any, Any>): ServerValue2<Any, Any> =
        super.getOrDefault(key, defaultValue)

    /**
     * Builds the wrapper without storing it, so the result still has to be put under a key.
     */
    fun newValue(value: Boolean): BooleanServerValue<A, B> = BooleanServerValue(value)

    override fun remove(key: String): ServerValue2<Any, Any>? = super.remove(key)

    fun newValue(value: Double): DoubleServerValue<A, B> = DoubleServerValue(value)

    fun newValue(value: Float): FloatServerValue<A, B> = FloatServerValue(value)

    fun newValue(value: Int): IntServerValue<A, B> = IntServerValue(value)

    override fun remove(key: String, value: ServerValue2<Any, Any>): Boolean = super.remove(key, value)

    fun newValue(value: Long): LongServerValue<A, B> = LongServerValue(value)

    fun newValue(value: String): StringServerValue<A, B> = StringServerValue(value)

    /**
     * Wraps a value of the first type parameter; which type A is depends on the subclass's
     * declaration, not on anything stored in the map.
     */
    fun newValue(value: A): TypeAServerValue<A, B> = TypeAServerValue(value)

    // A and B erase to the same JVM signature, so this overload needs its own name
    @JvmName("newValue_2")
    fun newValue(value: B): TypeBServerValue<A, B> = TypeBServerValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<String, ServerValue2<Any, Any>>>
        get() = super.entries

    override val keys: MutableSet<String>
        get() = super.keys

    override val size: Int
        get() = super.size

    override val values: MutableCollection<ServerValue2<Any, Any>>
        get() = super.values

    companion object {
        /**
         * Returns a new map with the same keys in the same order, each value taken out of its
         * wrapper, so later changes to this map do not reach the result. The when has no else
         * branch, so it compiles only while these branches cover every ServerValue2 case. For
         * example, "x" holding IntServerValue(3) maps to 3.
         */
        fun <A, B> ServerKeyValues2<A, B>.flattenValues(): Map<String, Any?> =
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
                }
            }

        /**
         * Unwraps branch for branch exactly as flattenValues does, giving the same keys, order and
         * values.
         */
        @JvmName("flattenValuesNotNull")
        fun <A, B> ServerKeyValues2<A, B>.flattenValuesNotNull(): Map<String, Any?> =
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
                }
            }
    }
}
