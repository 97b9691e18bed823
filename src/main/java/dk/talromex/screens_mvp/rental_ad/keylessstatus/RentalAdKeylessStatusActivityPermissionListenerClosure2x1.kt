/*
 * Handles the result of a permission request on the keyless status activity.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import android.widget.Toast

import dk.talromex.utils.L10n

class RentalAdKeylessStatusActivityPermissionListenerClosure2x1 internal constructor(
    private val activity: RentalAdKeylessStatusActivity
) : RentalAdKeylessStatusActivity.PermissionListener {
    /**
     * A grant continues by checking that location services are enabled.
     */
    override fun onPermissionGranted(permission: Array<String>) {
        activity.checkLocationServicesEnabled()
    }

    override fun onPermissionDenied(permission: Array<String>) {
        // A denial shows a short toast whose text reuses the location-services-disabled dialog
        // title.
        Toast.makeText(
            activity.applicationContext,
            L10n.LocationServices.Disabled.dialogTitle,
            Toast.LENGTH_SHORT
        ).show()
    }
}
