/*
 * Holds the serializable state of a rental booking options screen as one immutable ScreenContents
 * object: the booking options and rental id, plus nullable slots for dialogs, uploads, focus,
 * scrolling and a bottom sheet that is one of three sealed variants.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.data.mappers.UpdateRentalBookingOptionsSerializer
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The update field is encoded by UpdateRentalBookingOptionsSerializer instead of a generated
 * serializer, while every other field uses the default for its type.
 */
@Serializable
data class RentalBookingOptionsScreenContents(
    val activeCurrentUserLocation: ApiScreenContents.State.ActiveCurrentUserLocation?,
    val activeFileUpload: ApiScreenContents.State.ActiveFileUpload?,
    val activePictureUpload: ApiScreenContents.State.ActivePictureUpload?,
    val alertDialog: Action.AlertDialog?,
    val bottomSheetContent: BottomSheetContent?,
    val confirmDialog: Action.ConfirmDialog?,
    val focusIdentifier: String?,
    val rentalBookingOptions: RentalBookingOptions,
    val rentalId: Long,
    val scrollTo: ApiScreenContents.State.ScrollTo?,
    @Serializable(UpdateRentalBookingOptionsSerializer::class)
    val updateRentalBookingOptions: UpdateRentalBookingOptions,
    val userInputInProgress: Boolean,
) : ScreenContents {
    /**
     * Each variant's SerialName is the discriminator written when a bottomSheetContent is
     * serialized, so renaming one changes the encoded form.
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName("more_information")
        data class MoreInformation(
            val title: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent

        /**
         * Nothing here checks that selectedValueKey matches any entry in listValues.
         */
        @Serializable
        @SerialName("option_element_list_value_selection")
        data class OptionElementListValueSelection(
            val bottomSheetTitle: String,
            val listValues: List<RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue>,
            val selectedValueKey: String,
            val serverKey: String,
        ) : BottomSheetContent

        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            val paragraphs: List<Paragraph>,
            val title: String,
        ) : BottomSheetContent
    }
}
