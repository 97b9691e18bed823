/*
 * Three visibility states that kotlinx.serialization reads and writes by their SerialName strings,
 * not by their Kotlin constant names.
 */
package dk.talromex.composables.rows

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserLocationVisibility {
    @SerialName("hidden")
    Hidden,
    @SerialName("visible_ask_access")
    VisibleAskAccess,
    @SerialName("visible_existing_access")
    VisibleExistingAccess,
}
