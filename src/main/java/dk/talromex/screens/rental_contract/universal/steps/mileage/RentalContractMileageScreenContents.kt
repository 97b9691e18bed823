/*
 * Holds one immutable, serializable snapshot of the rental contract mileage step and satisfies the
 * shared step contents interface by passing through the menu actions of its mileage data.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.backend.data.mappers.LocaleSerializer
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * Locale is given a custom serializer because kotlinx.serialization has no built-in one, and
 * valueValidation defaults to false so callers may omit it.
 */
@Serializable
data class RentalContractMileageScreenContents(
    val errorMileage: UpdateRentalContractMileageResponse.ErrorMileage?,
    @Serializable(with = LocaleSerializer::class)
    val locale: Locale,
    val mileageText: String?,
    val photoState: RentalContractMileageScreenContentsPhotoState?,
    val rentalContractMileage: RentalContractMileage,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val userInputInProgress: Boolean,
    val valueValidation: Boolean = false
) : RentalContractStepContents {
    /**
     * A getter without a backing field is not serialized and always reflects the current
     * rentalContractMileage value.
     */
    override val menuActions: RentalContractMenuActions get() = rentalContractMileage.menuActions
}
