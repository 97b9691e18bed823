/*
 * Serializable screen contents pairing a current page number with the list of how-it-works steps.
 */
package dk.talromex.screens.howitworks

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class HowItWorksScreenContents(
    val currentPage: Int,
    val howItWorksSteps: List<HowItWorksStep>,
) : ScreenContents
