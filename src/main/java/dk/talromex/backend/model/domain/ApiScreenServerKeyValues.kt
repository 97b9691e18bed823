package dk.talromex.backend.model.domain

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Serialized through ApiScreenServerKeyValuesSerializer rather than a generated serializer, since
 * this is an interface over a map.
 */
@Serializable(with = ApiScreenServerKeyValuesSerializer::class)
public sealed interface ApiScreenServerKeyValues :
    Map<String, ApiScreenServerValue?> {

    /**
     * Whether the value stored under [SUBMIT_KEY] is `true`; `false` when it is missing or not a boolean.
     *
     * @see [SUBMIT_KEY]
     */
    public val submit: Boolean
        get() = get(key = SUBMIT_KEY)?.ifBooleanOrNull ?: false

    public companion object {


        /**
         * The key of the value read by [submit].
         */
        public const val SUBMIT_KEY: String = "submit"

        /**
         * An empty instance, as apiScreenServerKeyValuesOf() gives.
         */
        public operator fun invoke(): ApiScreenServerKeyValues = apiScreenServerKeyValuesOf()
    }
}
