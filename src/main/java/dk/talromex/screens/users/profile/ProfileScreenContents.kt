package dk.talromex.screens.users.profile

import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.Serializable

/**
 * Wraps the user profile model so the shared API screen can serialize and restore the loaded
 * contents.
 */
@Serializable
data class ProfileScreenContents(
    override val model: UserProfile,
) : ApiScreenContents<UserProfile>
