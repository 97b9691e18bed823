package dk.talromex.screens.rental_contract.universal.steps

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.screens.ScreenContents

/**
 * Contents of a rental contract step screen; the menu actions drive the step's top bar (help,
 * skip).
 */
interface RentalContractStepContents : ScreenContents {
    val menuActions: RentalContractMenuActions
}
