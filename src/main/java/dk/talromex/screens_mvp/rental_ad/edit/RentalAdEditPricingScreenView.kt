/*
 * Ties the pricing screen view to its arguments and contents types.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import dk.talromex.screens_mvp.ScreenView

interface RentalAdEditPricingScreenView :
    ScreenView<RentalAdEditPricingScreenArgs, RentalAdEditPricingScreenContents>
