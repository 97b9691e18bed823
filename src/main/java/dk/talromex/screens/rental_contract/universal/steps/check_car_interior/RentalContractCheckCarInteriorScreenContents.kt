/*
 * Holds the data shown on the check-car-interior step, and can be serialized with
 * kotlinx.serialization.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepContents
import kotlinx.serialization.Serializable

@Serializable
data class RentalContractCheckCarInteriorScreenContents(
  val rentalContractCheckCarInterior: RentalContractCheckCarInterior,
  val supportPhoneBlocker: RentalContractMenuActions.Help.SupportPhoneBlocker?,
) : RentalContractStepContents {
  /**
   * Menu actions come only from the interior step, so supportPhoneBlocker plays no part in them.
   */
  override val menuActions
    get() = rentalContractCheckCarInterior.menuActions

  /**
   * It is empty, but it serves as the receiver for the Companion lens properties.
   */
  companion object
}
