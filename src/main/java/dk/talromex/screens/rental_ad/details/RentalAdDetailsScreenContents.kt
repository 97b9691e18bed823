package dk.talromex.screens.rental_ad.details

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rentalad.RentalAdDetails
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import okhttp3.HttpUrl

/**
 * A null bottomSheetContent means no sheet is open. proceedToAfterLoad holds an action the user
 * asked for before the ad was loaded; scrollToSection the identifier of a section to scroll to.
 * coordinates are those of the searched location, when the ad was opened from a search.
 */
data class RentalAdDetailsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val proceedToAfterLoad: ProceedToAfterLoad?,
    val rentalAdDetails: RentalAdDetails,
    val scrollToSection: String?,
    val searchCoordinates: Coordinates?,
) : ScreenContents {

    enum class ProceedToAfterLoad {
        RENTAL_BOOKING,
        SEND_MESSAGE,
    }

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {

        @JsonTypeName("cancellation_policy")
        data class CancellationPolicy(
            val buttonLabel: String,
            val title: String,
            val cancellationPolicy: RentalCancellationPolicy,
        ) : BottomSheetContent

        /**
         * A null action means the sheet has no action button.
         */
        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val action: Action?,
            val header: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent {

            @JsonTypeInfo(
                use = JsonTypeInfo.Id.NAME,
                include = JsonTypeInfo.As.PROPERTY,
                property = "type",
            )
            sealed interface Action {
                val title: String

                @JsonTypeName("close")
                data class Close(override val title: String) : Action

                @JsonTypeName("keyless")
                data class Keyless(override val title: String, val keylessVideoUrl: HttpUrl) : Action

                @JsonTypeName("send_message_missing_requirements_get_approved")
                data class SendMessageMissingRequirementsGetApproved(override val title: String) : Action
            }
        }

        @JsonTypeName("report")
        data class Report(
            val sendButtonTitle: String,
            val header: String,
            val descriptionHint: String,
        ) : BottomSheetContent

        @JsonTypeName("texts")
        data class Texts(
            val title: String,
            val texts: List<String>,
        ) : BottomSheetContent
    }
}
