/*
 * Serializable state for the co-host editing screen: the loaded co-host data plus a feedback
 * dialog that is null when none is shown. The nested sealed BottomSheetContent lists what a bottom
 * sheet can display.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditCoHostsScreenContents(
    val feedbackDialog: RentalAdEditCoHosts.Section.Element.Feedback.Dialog?,
    val rentalAdEditCoHosts: RentalAdEditCoHosts,
) : ScreenContents {

    @Serializable
    sealed interface BottomSheetContent {

        @Serializable
        @SerialName("feedback")
        data class Feedback(
            val feedbackDialog: RentalAdEditCoHosts.Section.Element.Feedback.Dialog,
        ) : BottomSheetContent
    }
}
