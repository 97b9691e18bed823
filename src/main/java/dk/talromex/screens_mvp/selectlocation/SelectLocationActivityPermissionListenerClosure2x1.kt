/*
 * Handles a permission request's outcome for SelectLocationActivity: a denial shows a short toast,
 * and a grant does nothing.
 */
package dk.talromex.screens_mvp.selectlocation

import android.widget.Toast
import dk.talromex.utils.L10n

class SelectLocationActivityPermissionListenerClosure2x1 internal constructor(private val activity: SelectLocationActivity) :
    SelectLocationActivity.PermissionListener {
    /**
     * The permission array is ignored, so every denial gives the same message.
     */
    override fun onPermissionDenied(permission: Array<String>) {
        Toast.makeText(activity.applicationContext, L10n.LocationServices.Disabled.dialogTitle, Toast.LENGTH_SHORT).show()
    }

    override fun onPermissionGranted(permission: Array<String>) {
    }
}
