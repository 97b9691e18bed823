/*
 * Ties the generic screen view contract to this step's argument and contents types.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete

import dk.talromex.screens_mvp.ScreenView

interface RentalContractCompleteScreenView :
    ScreenView<RentalContractCompleteScreenArgs, RentalContractCompleteScreenContents>
