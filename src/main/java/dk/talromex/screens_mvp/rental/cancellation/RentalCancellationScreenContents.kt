/*
 * Data shown on the rental cancellation screen: the message to the owner and its editing flag, an
 * optional cancellation fee with its description, the peer's name and the rental side.
 */
package dk.talromex.screens_mvp.rental.cancellation

import dk.talromex.backend.model.api.RentalCancellationIntent
import dk.talromex.backend.model.domain.rental.RentalSide

data class RentalCancellationScreenContents(
    val messageToOwner: String,
    val messageToOwnerEditionInProgress: Boolean,
    val cancellationFee: RentalCancellationIntent.CancellationFee?,
    val peerName: String,
    val side: RentalSide,
    val cancellationFeeDescription: String
)
