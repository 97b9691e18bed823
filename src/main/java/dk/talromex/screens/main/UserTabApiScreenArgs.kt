/*
 * Holds the serializable arguments for an API-backed user tab screen. The endpoint path, the
 * server key values and the tab type are stored under snake_case JSON names, and the last two use
 * custom serializers.
 */
package dk.talromex.screens.main

import dk.talromex.domain.model.Identifiable
import dk.talromex.backend.data.mappers.ApiScreenServerKeyValuesSerializer
import dk.talromex.backend.data.mappers.UserTabTypeSerializer
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.api.ApiScreenArgs

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserTabApiScreenArgs(
    @SerialName("endpoint_path")
    override val endpointPath: String,
    @SerialName("server_values")
    @Serializable(with = ApiScreenServerKeyValuesSerializer::class)
    override val serverKeyValues: ApiScreenServerKeyValues,
    @SerialName("user_tab_type")
    @Serializable(with = UserTabTypeSerializer::class)
    val userTabType: UserTabType,
) : ApiScreenArgs, Identifiable<String> {
    /**
     * The identifier comes only from the tab type. Two arguments with the same tab type but
     * different endpoints or server values therefore report the same identifier.
     */
    override val identifier: String
        get() = userTabType.identifier
}
