/*
 * Decides, as an extension on the step's screen state, whether the car interior step may proceed.
 * The state must carry a non-blank description, valid pictures and no pending input.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.screens.ScreenState

object RentalContractCarInteriorScreenLogic {

    // At least one picture is required, and every picture must be uploaded.
    private fun areValid(items: List<RentalContractCarInteriorPictureItem>) = if (items.isNotEmpty()) {
        items.all { it is RentalContractCarInteriorPictureItem.Uploaded }
    } else false

    val ScreenState<RentalContractCarInteriorScreenContents>.canProceed: Boolean
        get() {
            // Any state without contents yields false, and the check also smart-casts this so that
            // contents is readable below.
            if (this !is ScreenState.ScreenStateWithContents) {
                return false
            }
            return !contents.rentalContractCarInterior.description.isNullOrBlank() &&
                areValid(contents.rentalContractCarInteriorPictureItems) &&
                !contents.userInputInProgress
        }
}
