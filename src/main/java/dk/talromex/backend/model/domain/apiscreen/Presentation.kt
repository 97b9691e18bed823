package dk.talromex.backend.model.domain.apiscreen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an api screen is shown: inside the current flow, on top of it as a new flow root, or in place
 * of the current screen.
 */
@Serializable
sealed interface Presentation {
    @Serializable
    @SerialName("in_flow")
    data class InFlow(
        // When true the screen keeps the user in the flow: back does not leave it.
        @SerialName("disallow_navigation") val disallowNavigation: Boolean = false,
    ) : Presentation

    @Serializable
    @SerialName("on_top")
    data object OnTop : Presentation

    @Serializable
    @SerialName("replace")
    data object Replace : Presentation
}
