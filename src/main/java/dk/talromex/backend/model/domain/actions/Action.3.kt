/*
 * Models server-sent actions for kotlinx.serialization, which picks each subtype by its
 * SerialName, such as "complete".
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface Action {
    /**
     * Every action may carry tracking data, and it may be null.
     */
    val tracking: Tracking?

    @Serializable
    @SerialName("complete")
    data class Complete(
        val message: String?,
        @SerialName("result_server_values")
        @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
        val resultServerKeyValues: ApiScreenServerKeyValues?,
        override val tracking: Tracking?,
    ) : Action
}
