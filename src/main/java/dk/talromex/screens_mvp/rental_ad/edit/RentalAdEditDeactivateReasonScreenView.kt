/*
 * Screen view that can finish with a result or scroll down, beyond the base contract.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens_mvp.ScreenView

interface RentalAdEditDeactivateReasonScreenView : ScreenView<RentalAdEditDeactivateReasonScreenArgs, RentalAdEditDeactivateReasonScreenContents> {
    fun finishWithResult(result: RentalAdEditDeactivateReasonScreenResult)
    fun scrollDown()
}
