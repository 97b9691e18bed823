package dk.talromex.screens.users.profile

import dk.talromex.screens.api.ApiScreenArgs
import kotlinx.serialization.Serializable

/**
 * Opens the public profile of the user with the given id.
 */
@Serializable
data class ProfileScreenArgs(
    val userId: Long,
) : ApiScreenArgs {
    override val endpointPath: String = "users/$userId/profile"
}
