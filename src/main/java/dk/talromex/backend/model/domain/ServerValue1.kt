/*
 * Wraps one server value of a fixed primitive type, or of the caller's type A, so that Jackson can
 * round-trip it by a "type" discriminator. Each variant also implements ServerValue with its own
 * payload type. The ifXOrNull getters give typed access without a when-expression.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonSubTypes(
    JsonSubTypes.Type(name = "boolean", value = ServerValue1.BooleanServerValue::class),
    JsonSubTypes.Type(name = "double", value = ServerValue1.DoubleServerValue::class),
    JsonSubTypes.Type(name = "float", value = ServerValue1.FloatServerValue::class),
    JsonSubTypes.Type(name = "int", value = ServerValue1.IntServerValue::class),
    JsonSubTypes.Type(name = "long", value = ServerValue1.LongServerValue::class),
    JsonSubTypes.Type(name = "string", value = ServerValue1.StringServerValue::class),
    JsonSubTypes.Type(name = "a", value = ServerValue1.TypeAServerValue::class)
)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed interface ServerValue1<A> {
    /**
     * Only TypeAServerValue uses A. The other variants declare it just to satisfy ServerValue1<A>.
     */
    data class StringServerValue<A>(override val value: String) : ServerValue<String>, ServerValue1<A>
    data class BooleanServerValue<A>(override val value: Boolean) : ServerValue<Boolean>, ServerValue1<A>
    data class DoubleServerValue<A>(override val value: Double) : ServerValue<Double>, ServerValue1<A>
    data class FloatServerValue<A>(override val value: Float) : ServerValue<Float>, ServerValue1<A>
    data class IntServerValue<A>(override val value: Int) : ServerValue<Int>, ServerValue1<A>
    data class LongServerValue<A>(override val value: Long) : ServerValue<Long>, ServerValue1<A>
    data class TypeAServerValue<A>(override val value: A) : ServerValue<A>, ServerValue1<A>

    @get:JsonIgnore
    val ifStringOrNull: String?
        get() {
            /**
             * as? yields null for any other variant, so IntServerValue(5).ifStringOrNull is null
             * rather than an exception.
             */
            return (this as? StringServerValue<A>)?.value
        }

    @get:JsonIgnore
    val ifBooleanOrNull: Boolean?
        get() {
            return (this as? BooleanServerValue<A>)?.value
        }

    @get:JsonIgnore
    val ifDoubleOrNull: Double?
        get() {
            return (this as? DoubleServerValue<A>)?.value
        }

    @get:JsonIgnore
    val ifFloatOrNull: Float?
        get() {
            return (this as? FloatServerValue<A>)?.value
        }

    @get:JsonIgnore
    val ifIntOrNull: Int?
        get() {
            return (this as? IntServerValue<A>)?.value
        }

    @get:JsonIgnore
    val ifLongOrNull: Long?
        get() {
            return (this as? LongServerValue<A>)?.value
        }

    @get:JsonIgnore
    val ifTypeAOrNull: A?
        get() {
            // When A is nullable, TypeAServerValue(null) and a non-TypeA variant both give null
            // here.
            return (this as? TypeAServerValue<A>)?.value
        }
}
