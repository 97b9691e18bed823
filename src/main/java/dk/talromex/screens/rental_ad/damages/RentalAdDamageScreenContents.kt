package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * State of the Compose damage screen: the damage, whether a picture upload runs, whether the
 * delete dialog is shown, and whether a description edit is still waiting for its debounce.
 */
@Serializable
data class RentalAdDamageScreenContents(
    val rentalAdDamageDetail: RentalAdDamageDetail,
    val uploadingRentalAdDamagePicture: Boolean,
    val showDeleteDamageDialog: Boolean,
    val userInputInProgress: Boolean,
) : ScreenContents
