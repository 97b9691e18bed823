/*
 * Models a server value that is exactly one of six primitive kinds or one of two caller-chosen
 * types A and B, and lets Jackson read and write it by a "type" name. Each case is a data class
 * that also implements ServerValue with its own payload type, and the interface offers nullable
 * accessors that return the payload only for the matching case.
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Jackson stores the case name in a "type" property beside the fields, so IntServerValue(5) is
 * written with "type" set to "int".
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type"
)
@JsonSubTypes(
    JsonSubTypes.Type(name = "int", value = ServerValue2.IntServerValue::class),
    JsonSubTypes.Type(name = "long", value = ServerValue2.LongServerValue::class),
    JsonSubTypes.Type(name = "float", value = ServerValue2.FloatServerValue::class),
    JsonSubTypes.Type(name = "double", value = ServerValue2.DoubleServerValue::class),
    JsonSubTypes.Type(name = "string", value = ServerValue2.StringServerValue::class),
    JsonSubTypes.Type(name = "boolean", value = ServerValue2.BooleanServerValue::class),
    JsonSubTypes.Type(name = "a", value = ServerValue2.TypeAServerValue::class),
    JsonSubTypes.Type(name = "b", value = ServerValue2.TypeBServerValue::class)
)
/**
 * A and B are covariant, so a ServerValue2<String, Int> can be passed where a ServerValue2<Any,
 * Any> is expected.
 */
sealed interface ServerValue2<out A, out B> {

    /**
     * Each accessor uses a safe cast, so any other case yields null instead of throwing, and
     * JsonIgnore keeps these computed properties out of the JSON.
     */
    @get:JsonIgnore
    val ifIntOrNull: Int? get() = (this as? IntServerValue<A, B>)?.value
    @get:JsonIgnore
    val ifLongOrNull: Long? get() = (this as? LongServerValue<A, B>)?.value
    @get:JsonIgnore
    val ifFloatOrNull: Float? get() = (this as? FloatServerValue<A, B>)?.value
    @get:JsonIgnore
    val ifDoubleOrNull: Double? get() = (this as? DoubleServerValue<A, B>)?.value
    @get:JsonIgnore
    val ifStringOrNull: String? get() = (this as? StringServerValue<A, B>)?.value
    @get:JsonIgnore
    val ifBooleanOrNull: Boolean? get() = (this as? BooleanServerValue<A, B>)?.value
    /**
     * A and B have no non-null bound, so null here may also mean the stored value itself is null.
     */
    @get:JsonIgnore
    val ifTypeAOrNull: A? get() = (this as? TypeAServerValue<A, B>)?.value
    @get:JsonIgnore
    val ifTypeBOrNull: B? get() = (this as? TypeBServerValue<A, B>)?.value

    data class TypeAServerValue<out A, out B>(override val value: A) : ServerValue<A>, ServerValue2<A, B>
    data class TypeBServerValue<out A, out B>(override val value: B) : ServerValue<B>, ServerValue2<A, B>

    /**
     * The primitive cases don't use A or B in their payload and carry them only to fit
     * ServerValue2<A, B>.
     */
    data class IntServerValue<out A, out B>(override val value: Int) : ServerValue<Int>, ServerValue2<A, B>
    data class LongServerValue<out A, out B>(override val value: Long) : ServerValue<Long>, ServerValue2<A, B>
    data class FloatServerValue<out A, out B>(override val value: Float) : ServerValue<Float>, ServerValue2<A, B>
    data class DoubleServerValue<out A, out B>(override val value: Double) : ServerValue<Double>, ServerValue2<A, B>
    data class StringServerValue<out A, out B>(override val value: String) : ServerValue<String>, ServerValue2<A, B>
    data class BooleanServerValue<out A, out B>(override val value: Boolean) : ServerValue<Boolean>, ServerValue2<A, B>

}
