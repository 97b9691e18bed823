/*
 * Ties the wait screen's view contract to its argument and contents types.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.wait

import dk.talromex.screens_mvp.ScreenView

interface RentalContractWaitScreenView :
    ScreenView<RentalContractWaitScreenArgs, RentalContractWaitScreenContents>
