/*
 * Binds the generic screen view to this screen's argument and contents types.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.screens_mvp.ScreenView

interface RentalAdDamageScreenView : ScreenView<RentalAdDamageScreenArgs, RentalAdDamageScreenContents>
