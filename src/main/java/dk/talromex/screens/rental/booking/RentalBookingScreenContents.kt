/*
 * Holds the serializable state of the rental booking screen: the booking plus three optional
 * overlays, each present only when its field is non-null. Every nested type carries the
 * kotlinx.serialization annotation, so the whole tree encodes and decodes together.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBooking
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.api.ApiScreenContents
import kotlinx.serialization.Serializable

/**
 * model fulfils the property that ApiScreenContents requires, typed here to RentalBooking.
 */
@Serializable
data class RentalBookingScreenContents(
    override val model: RentalBooking,
    val rentalContractBlockedDialogContents: RentalContractBlockedDialogContents?,
    val rentalContractWarningDialogContents: RentalContractWarningDialogContents?,
    val bottomSheetContent: BottomSheetContent?,
) : ApiScreenContents<RentalBooking> {

    /**
     * The sheet shown over the booking; the cancellation policy is the only one.
     */
    @Serializable
    sealed interface BottomSheetContent {
        /**
         * Because it subtypes a serializable sealed interface, kotlinx.serialization writes a type
         * discriminator for it, which lets decoding pick this subtype.
         */
        @Serializable
        data class CancellationPolicy(
            val rentalCancellationPolicy: RentalCancellationPolicy,
            val title: String,
        ) : BottomSheetContent
    }

    /**
     * Carries only text, with no rental id, phase or step, unlike the warning dialog.
     */
    @Serializable
    data class RentalContractBlockedDialogContents(
        val message: String,
        val title: String,
    )

    /**
     * Pairs the text for a continue choice and a close choice with the rentalId and the contract
     * phase and step.
     */
    @Serializable
    data class RentalContractWarningDialogContents(
        val continueTitle: String,
        val closeTitle: String,
        val message: String,
        val rentalContractPhase: RentalContractPhase,
        val rentalContractStep: RentalContractStep,
        val rentalId: Long,
        val title: String,
    )
}
