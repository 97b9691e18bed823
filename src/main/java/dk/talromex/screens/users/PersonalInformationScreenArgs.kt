/*
 * Describes an API screen whose contents are loaded from the users/personal_information endpoint,
 * serialized as personal_information.
 */
package dk.talromex.screens.users

import dk.talromex.screens.api.BasicApiScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("personal_information")
@Serializable
data object PersonalInformationScreenArgs : BasicApiScreenArgs {
    override val endpointPath: String = "users/personal_information"
}
