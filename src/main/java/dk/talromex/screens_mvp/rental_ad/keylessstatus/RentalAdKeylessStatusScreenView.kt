/*
 * Declares the screen-specific view calls beyond the generic screen view: a lock success alert,
 * the car's position, and toggling the user's location.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.screens_mvp.ScreenView

interface RentalAdKeylessStatusScreenView : ScreenView<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents> {

    fun showLockSuccessAlert(alert: RentalAdKeylessActionSuccess.Alert)

    fun showCarLocation(position: RentalAdKeylessStatus.Position?)

    fun showUserLocation(show: Boolean)
}
