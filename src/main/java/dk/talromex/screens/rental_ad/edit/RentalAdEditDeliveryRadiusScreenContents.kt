/*
 * Holds the serializable state of the screen that edits a rental ad's delivery radius. It carries
 * the loaded radius data, the pending update, a feedback-dialog flag and an optional bottom sheet,
 * which is one of two sealed variants.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDeliveryRadius
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdEditDeliveryRadiusScreenContents(
    /**
     * Can be:
     * - Feedback dialog
     * - Location selection
     */
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditDeliveryRadius: RentalAdEditDeliveryRadius,
    val showFeedbackDialog: Boolean,
    val updateRentalAdEditDeliveryRadius: UpdateRentalAdEditDeliveryRadius,
) : ScreenContents {
    /**
     * Sealed, so a when over its variants is exhaustive. The SerialName values, not the class
     * names, are written as the type discriminator.
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName("feedback")
        data class Feedback(
            val feedbackDialog: RentalAdEditDeliveryRadius.FeedbackSection.Dialog,
        ) : BottomSheetContent

        /**
         * Nothing here checks that selectedValueRadiusKm matches an entry in values.
         */
        @Serializable
        @SerialName("location_radius_km_selection")
        data class LocationRadiusKmSelection(
            val bottomSheetTitle: String,
            val values: List<RentalAdEditDeliveryRadius.DistanceSection.Location.BottomSheet.Value>,
            val selectedValueRadiusKm: Int,
        ) : BottomSheetContent
    }
}
