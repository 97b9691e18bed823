/*
 * Models a screen endpoint reply as one of two variants: a full screen model, or an action with
 * optional server values. Both variants expose serverKeyValues through HasServerKeyValues, so
 * callers can read them without checking which variant they hold. Custom serializers named in the
 * annotations handle encoding and decoding.
 */
package dk.talromex.backend.model.api

import dk.talromex.backend.data.mappers.ApiScreenEndpointResponseSerializer
import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.FullApiScreenEndpointResponseSerializer
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.HasServerKeyValues
import dk.talromex.backend.model.domain.actions.Action
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ApiScreenEndpointResponseSerializer::class)
public sealed interface ApiScreenEndpointResponse<Model : ApiScreenModel<Model>> : HasServerKeyValues {

    @SerialName("screen")
    @Serializable(with = FullApiScreenEndpointResponseSerializer::class)
    public data class FullApiScreenEndpointResponse<Model : ApiScreenModel<Model>>(
        public val model: Model,
    ) : ApiScreenEndpointResponse<Model> {
        /**
         * Computed from the model on each access rather than stored, so it always matches the
         * model.
         */
        override val serverKeyValues: ApiScreenServerKeyValues?
            get() = model.serverKeyValues
    }

    /**
     * Unlike the full variant, this one stores serverKeyValues itself, read from server_values
     * with its own serializer.
     */
    @Serializable
    @SerialName("action")
    public data class ActionScreenEndpointResponse<Model : ApiScreenModel<Model>>(
        val action: Action,
        @SerialName("server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class) override val serverKeyValues: ApiScreenServerKeyValues?,
    ) : ApiScreenEndpointResponse<Model>
}
