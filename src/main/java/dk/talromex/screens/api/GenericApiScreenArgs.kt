/*
 * Serializable arguments for an API screen: its endpoint path, flow-root flag, presentation and
 * server key values. The endpoint path also serves as its Identifiable identifier.
 */
package dk.talromex.screens.api

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys are snake_case through SerialName, and server values are encoded by
 * ApiScreenServerKeyValuesSerializer rather than a generated serializer.
 */
@Serializable
data class GenericApiScreenArgs(
    @SerialName("endpoint_path")
    override val endpointPath: String,
    @SerialName("is_flow_root")
    override val isFlowRoot: Boolean,
    @SerialName("presentation")
    val presentation: Presentation,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues,
) : ApiScreenArgs, Identifiable<String> {
    /**
     * The endpoint path identifies the screen.
     */
    override val identifier: String
        get() = endpointPath

    /**
     * Both overrides only forward to the inherited defaults, so the rules for sameness and root
     * relaunch come from the supertype.
     */
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)

    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch
}
