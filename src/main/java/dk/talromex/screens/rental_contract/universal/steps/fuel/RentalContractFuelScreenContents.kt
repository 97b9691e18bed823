/*
 * Holds the serializable state for the fuel step of a rental contract, with its menu actions read
 * from the wrapped fuel step data.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.data.mappers.LocaleSerializer
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * The locale field names LocaleSerializer because kotlinx.serialization has no built-in serializer
 * for java.util.Locale.
 */
@Serializable
data class RentalContractFuelScreenContents(
    val fuelLevelText: String?,
    @Serializable(LocaleSerializer::class) val locale: Locale,
    val photoState: RentalContractFuelScreenContentsPhotoState?,
    val rentalContractFuel: RentalContractFuel,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val userInputInProgress: Boolean
) : RentalContractStepContents {
    /**
     * A getter, not a stored property, so the menu actions always follow rentalContractFuel and
     * are not serialized with this class.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractFuel.menuActions
}
