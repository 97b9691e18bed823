/*
 * Singleton serializable screen arguments, serialized under the name "invite_friends", whose
 * endpoint path is always "points/invite_friends".
 */
package dk.talromex.screens.points

import dk.talromex.screens.api.BasicApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("invite_friends")
@Serializable
internal data object InviteFriendsScreenArgs : BasicApiScreenArgs {
    override val endpointPath: String = "points/invite_friends"
}
