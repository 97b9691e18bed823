/*
 * Wraps a single value of one of nine kinds so that Jackson can carry it with a type tag and
 * Kotlin code can branch on it. Jackson picks the nested data class from the tag, and each class
 * holds its payload in one value property. Callers either match the sealed cases with when or read
 * the getters below.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonSubTypes.Type
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeInfo.As
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id

// A server value that is one of the primitive kinds or one of three caller-defined types,
// told apart in JSON by its "type" property.
@JsonSubTypes(
    Type(ServerValue3.BooleanServerValue::class, name="boolean"),
    Type(ServerValue3.DoubleServerValue::class, name="double"),
    Type(ServerValue3.FloatServerValue::class, name="float"),
    Type(ServerValue3.IntServerValue::class, name="int"),
    Type(ServerValue3.LongServerValue::class, name="long"),
    Type(ServerValue3.StringServerValue::class, name="string"),
    Type(ServerValue3.TypeAServerValue::class, name="a"),
    Type(ServerValue3.TypeBServerValue::class, name="b"),
    Type(ServerValue3.TypeCServerValue::class, name="c")
)
/**
 * The tag is written as an extra property beside value, so IntServerValue(5) becomes
 * {"type":"int","value":5}, with names taken from the JsonSubTypes list above.
 */
@JsonTypeInfo(
    include = As.PROPERTY,
    use = Id.NAME,
    property = "type"
)
/**
 * All three parameters are out, so a case that does not use them, such as IntServerValue<Nothing,
 * Nothing, Nothing>, fits any ServerValue3<A, B, C>.
 */
sealed interface ServerValue3<out A, out B, out C> {
    /**
     * Each getter does a safe cast and yields null for every other case. JsonIgnore keeps these
     * derived getters out of the serialized JSON.
     */
    @get:JsonIgnore
    val ifBooleanOrNull: Boolean? get() = (this as? BooleanServerValue)?.value
    @get:JsonIgnore
    val ifDoubleOrNull: Double? get() = (this as? DoubleServerValue)?.value
    @get:JsonIgnore
    val ifFloatOrNull: Float? get() = (this as? FloatServerValue)?.value
    @get:JsonIgnore
    val ifIntOrNull: Int? get() = (this as? IntServerValue)?.value
    @get:JsonIgnore
    val ifLongOrNull: Long? get() = (this as? LongServerValue)?.value
    @get:JsonIgnore
    val ifStringOrNull: String? get() = (this as? StringServerValue)?.value

    /**
     * If A is itself nullable, null here can mean either another case or a TypeA case holding
     * null.
     */
    @get:JsonIgnore
    val ifTypeAOrNull: A? get() = (this as? TypeAServerValue)?.value
    @get:JsonIgnore
    val ifTypeBOrNull: B? get() = (this as? TypeBServerValue)?.value
    @get:JsonIgnore
    val ifTypeCOrNull: C? get() = (this as? TypeCServerValue)?.value
    /**
     * Each case overrides value from ServerValue, and data class equality compares only that
     * payload.
     */
    data class BooleanServerValue<out A, out B, out C>(override val value: Boolean) : ServerValue<Boolean>, ServerValue3<A, B, C>
    data class IntServerValue<out A, out B, out C>(override val value: Int) : ServerValue<Int>, ServerValue3<A, B, C>
    data class LongServerValue<out A, out B, out C>(override val value: Long) : ServerValue<Long>, ServerValue3<A, B, C>
    data class FloatServerValue<out A, out B, out C>(override val value: Float) : ServerValue<Float>, ServerValue3<A, B, C>
    data class DoubleServerValue<out A, out B, out C>(override val value: Double) : ServerValue<Double>, ServerValue3<A, B, C>
    data class StringServerValue<out A, out B, out C>(override val value: String) : ServerValue<String>, ServerValue3<A, B, C>

    data class TypeAServerValue<out A, out B, out C>(override val value: A) : ServerValue<A>, ServerValue3<A, B, C>
    data class TypeBServerValue<out A, out B, out C>(override val value: B) : ServerValue<B>, ServerValue3<A, B, C>
    data class TypeCServerValue<out A, out B, out C>(override val value: C) : ServerValue<C>, ServerValue3<A, B, C>
}
