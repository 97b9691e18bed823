/*
 * Wraps one number, string or boolean so that Jackson can write and read it polymorphically,
 * choosing one of six data classes by the name in the "type" property. Each class also implements
 * ServerValue for its own value type. The accessors below let callers read the value as a given
 * kind without casting.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * [ServerValue] whose concrete type is written to and read from the JSON "type" property.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
/**
 * Each name is the exact text written to and matched from "type", so IntServerValue(3) becomes
 * {"type":"int","value":3}.
 */
@JsonSubTypes(
    JsonSubTypes.Type(value = TypedServerValue.FloatServerValue::class, name = "float"),
    JsonSubTypes.Type(value = TypedServerValue.DoubleServerValue::class, name = "double"),
    JsonSubTypes.Type(value = TypedServerValue.IntServerValue::class, name = "int"),
    JsonSubTypes.Type(value = TypedServerValue.LongServerValue::class, name = "long"),
    JsonSubTypes.Type(value = TypedServerValue.StringServerValue::class, name = "string"),
    JsonSubTypes.Type(value = TypedServerValue.BooleanServerValue::class, name = "boolean")
)
sealed interface TypedServerValue {
    /**
     * JsonIgnore on these derived getters keeps them out of the JSON output. Each getter returns
     * null for every other subtype, with no widening, so IntServerValue(5).ifLongOrNull is null.
     */
    @get:JsonIgnore
    val ifBooleanOrNull: Boolean? get() = (this as? BooleanServerValue)?.value

    @get:JsonIgnore
    val ifStringOrNull: String? get() = (this as? StringServerValue)?.value

    @get:JsonIgnore
    val ifFloatOrNull: Float? get() = (this as? FloatServerValue)?.value

    @get:JsonIgnore
    val ifIntOrNull: Int? get() = (this as? IntServerValue)?.value

    @get:JsonIgnore
    val ifLongOrNull: Long? get() = (this as? LongServerValue)?.value

    @get:JsonIgnore
    val ifDoubleOrNull: Double? get() = (this as? DoubleServerValue)?.value

    /**
     * The tag, not the number's form, keeps Float apart from Double and Int apart from Long.
     */
    data class FloatServerValue(override val value: Float) : ServerValue<Float>, TypedServerValue
    data class DoubleServerValue(override val value: Double) : ServerValue<Double>, TypedServerValue
    data class IntServerValue(override val value: Int) : ServerValue<Int>, TypedServerValue
    data class LongServerValue(override val value: Long) : ServerValue<Long>, TypedServerValue
    data class StringServerValue(override val value: String) : ServerValue<String>, TypedServerValue
    data class BooleanServerValue(override val value: Boolean) : ServerValue<Boolean>, TypedServerValue
}
