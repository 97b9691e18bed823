package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * The pages of the welcome flow and the index of the one on screen.
 */
@Serializable
data class WelcomeFlowScreenContents(
    val currentPageIndex: Int,
    val welcomeStepPages: List<WelcomeStepPage>,
) : ScreenContents
