/*
 * Serializable data for the key-return step: the step's domain model plus a support-phone blocker,
 * which may be null.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractKeyReturnScreenContents(
  val rentalContractKeyReturn: RentalContractKeyReturn,
  val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
  /**
   * Read from the step model on every access rather than stored, so it always matches that model's
   * menu actions.
   */
  override val menuActions: RentalContractMenuActions
    get() = rentalContractKeyReturn.menuActions
}
