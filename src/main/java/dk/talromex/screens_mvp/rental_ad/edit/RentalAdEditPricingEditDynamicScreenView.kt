/*
 * Typed by its screen args and contents, this view adds a finishWithResult callback to ScreenView.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens_mvp.ScreenView

interface RentalAdEditPricingEditDynamicScreenView : ScreenView<RentalAdEditPricingEditDynamicScreenArgs, RentalAdEditPricingEditDynamicScreenContents> {
    fun finishWithResult()
}
