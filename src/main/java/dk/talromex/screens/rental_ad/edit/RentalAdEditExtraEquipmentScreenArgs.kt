package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenArgs

/**
 * The rental ad id identifies which ad's extra equipment is edited.
 */
data class RentalAdEditExtraEquipmentScreenArgs(val rentalAdId: Long): ScreenArgs
