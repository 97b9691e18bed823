/*
 * A primitive value that Jackson reads and writes polymorphically. Each subtype wraps one Kotlin
 * primitive and also implements ServerValue<T>, so code can use either view. Jackson chooses the
 * subtype from the "type" name written beside "value".
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The server value without caller-defined types: one of the primitive kinds, told apart in JSON by
 * its "type" property beside "value".
 */
@JsonSubTypes(
    JsonSubTypes.Type(name = "boolean", value = ServerValue0.BooleanServerValue::class),
    JsonSubTypes.Type(name = "double", value = ServerValue0.DoubleServerValue::class),
    JsonSubTypes.Type(name = "float", value = ServerValue0.FloatServerValue::class),
    JsonSubTypes.Type(name = "int", value = ServerValue0.IntServerValue::class),
    JsonSubTypes.Type(name = "long", value = ServerValue0.LongServerValue::class),
    JsonSubTypes.Type(name = "string", value = ServerValue0.StringServerValue::class)
)
/**
 * On write, Jackson adds "type" using the JsonSubTypes name, so IntServerValue(3) becomes
 * {"type":"int","value":3}. On read, a type name outside the list fails by default.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
sealed interface ServerValue0 {
    /**
     * The subtype, and with it the precision, comes from "type" and not from the number's text.
     * The same 1.5 is read as a Float under "float" and as a Double under "double".
     */
    data class StringServerValue(override val value: String) : ServerValue<String>, ServerValue0
    data class BooleanServerValue(override val value: Boolean) : ServerValue<Boolean>, ServerValue0
    data class DoubleServerValue(override val value: Double) : ServerValue<Double>, ServerValue0
    data class FloatServerValue(override val value: Float) : ServerValue<Float>, ServerValue0
    /**
     * Int and Long likewise differ only by their type name, so a "long" value that fits in an Int
     * still stays a Long.
     */
    data class IntServerValue(override val value: Int) : ServerValue<Int>, ServerValue0
    data class LongServerValue(override val value: Long) : ServerValue<Long>, ServerValue0
}
