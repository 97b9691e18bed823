/*
 * Holds the serializable state of a rental contract's identity verification step: an optional
 * driver license image path, the step's domain data, an optional support phone blocker and
 * per-field check flags.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.core.mappers.PathSerializer
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable
import kotlinx.io.files.Path

@Serializable
data class RentalContractIdentityVerificationScreenContents(
    @Serializable(with = PathSerializer::class) val driverLicenseImageFilePath: Path?,
    val rentalContractIdentityVerification: RentalContractIdentityVerification,
    val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
    val validationChecked: Checked,
) : RentalContractStepContents {
    /**
     * Has no backing field, so it is not serialized, and each read returns the menu actions of the
     * verification data.
     */
    override val menuActions: RentalContractMenuActions
        get() = rentalContractIdentityVerification.menuActions

    /**
     * The extra driver flags may be null, but the main driver and age flags always need a value.
     */
    @Serializable
    data class Checked(
        val driverLicenseName: Boolean,
        val driverLicenseNumber: Boolean,
        val extraDriverLicenseName: Boolean?,
        val extraDriverLicenseNumber: Boolean?,
        val driverAge: Boolean,
    )
}
