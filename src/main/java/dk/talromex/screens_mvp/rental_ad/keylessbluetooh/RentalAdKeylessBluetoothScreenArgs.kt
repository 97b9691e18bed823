/*
 * Bundles the rental ad id and the keyless Bluetooth action as this screen's arguments.
 */
package dk.talromex.screens_mvp.rental_ad.keylessbluetooh

import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetoothAction
import dk.talromex.screens.ScreenArgs

data class RentalAdKeylessBluetoothScreenArgs(val rentalAdId: Long, val rentalAdKeylessBluetoothAction: RentalAdKeylessBluetoothAction) : ScreenArgs
