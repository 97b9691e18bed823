/*
 * Displays the keyless status of a rental car and passes the user's lock, unlock, refresh and help
 * actions to the presenter. The base screen class delivers parsed contents to showContents, which
 * hands off to small helpers that each fill one area of the inner binding and hide it when its
 * data is null. The embedded map view gets every activity lifecycle callback forwarded to it, and
 * once it is set up in onResume the presenter is told through onMapLoaded; the presenter in turn
 * calls showCarLocation and showUserLocation. Showing the user's position first goes through a
 * runtime fine-location permission check, sometimes behind a rationale dialog, before location
 * services are checked.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.KeylessStatusFuel
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.utils.extensions.toPresentationString
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.components.assets.Assets
import dk.talromex.databinding.ActivityRentalAdKeylessStatusInnerContentsBinding
import dk.talromex.domain.model.map.BasicLegacyMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.legacy.utils.GPSLocationUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.utils.L10n
import dk.talromex.view.widget.HighlightMode
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Request code passed to the fine-location permission request and used as the key under which its
 * listener is stored.
 */
private const val requestCodeAccessFineLocation = 2930

@AndroidEntryPoint
class RentalAdKeylessStatusActivity :
    Hilt_RentalAdKeylessStatusActivity<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents, ActivityRentalAdKeylessStatusInnerContentsBinding, RentalAdKeylessStatusPresenter, RentalAdKeylessStatusScreenView>(),
    RentalAdKeylessStatusScreenView {
    /**
     * Lets the base class deserialize the screen arguments into this concrete type.
     */
    override val argsClass: Class<RentalAdKeylessStatusScreenArgs> = RentalAdKeylessStatusScreenArgs::class.java
    /**
     * This screen shows no screen action button; its actions live in the inner contents and the
     * options menu.
     */
    override val screenActionButtonType: ScreenActionButtonType = ScreenActionButtonType.NONE
    /**
     * An anonymous subclass keeps the full generic type, so Jackson can restore ScreenState
     * together with its contents type, which a plain class object would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>> =
        object : TypeReference<ScreenState<RentalAdKeylessStatusScreenContents>>() {}

    override fun inflateInnerContentsBinding(): ActivityRentalAdKeylessStatusInnerContentsBinding {
        // Passing true attaches the inflated layout to the container, so it must not be added to
        // it again.
        return ActivityRentalAdKeylessStatusInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * Called for each new contents. Every helper below both shows and hides its views, so a later
     * call with fewer fields clears what an earlier call set.
     */
    override fun showContents(contents: RentalAdKeylessStatusScreenContents) {
        // The base class handles the contents first, before this screen fills its own views.
        super.showContents(contents)

        when (contents) {
            is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents -> {
                val rentalAdKeylessStatus = contents.rentalAdKeylessStatus

                showConnectionErrorWarning(rentalAdKeylessStatus)
                showCarInformation(rentalAdKeylessStatus)
                showLockingStatus(rentalAdKeylessStatus)
                showMileageAndFuel(rentalAdKeylessStatus)

                // Both help cells share one flag, so they are always shown or hidden together; the
                // FAQ and contact cells are not changed here.
                innerContentsBinding.getHelpStartCell.isVisible = contents.rentalAdKeylessStatus.showCloudboxxHelpItems
                innerContentsBinding.getHelpUnlockCell.isVisible = contents.rentalAdKeylessStatus.showCloudboxxHelpItems
            }
            is RentalAdKeylessStatusScreenContents.RentalInProgressRentalAdKeylessStatusScreenContents -> {
                // While a rental is in progress, the status details are replaced by a placeholder
                // with this title, body and image, and the four trailing arguments are passed as
                // null.
                val title = L10n.RentalAd.Keyless.ActiveRental

                showPlaceholder(
                    title.title,
                    title.body,
                    Assets.EmptyState.keylessCarView.drawableResId,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun showCarInformation(rentalAdKeylessStatus: RentalAdKeylessStatus) {
        innerContentsBinding.carInformationCell.setTitle(rentalAdKeylessStatus.model)

        // The template image is resized to the thumbnail view's pixel size, so the placeholder has
        // the same dimensions as the loaded image.
        val placeholder = Assets.Rental.carTemplate.getResizedDrawable(
            this,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )

        innerContentsBinding.carInformationCell.setImage(
            rentalAdKeylessStatus.thumbnail?.toString()?.toHttpUrl(),
            placeholder
        )
    }

    /**
     * Shows the warning only when the status carries one; otherwise the cell is hidden, so a
     * warning from an earlier update does not stay on screen.
     */
    private fun showConnectionErrorWarning(rentalAdKeylessStatus: RentalAdKeylessStatus) {
        rentalAdKeylessStatus.connectionErrorWarning?.let { warning ->
            innerContentsBinding.connectionErrorNoticeCell.setTitle(warning.title)
            innerContentsBinding.connectionErrorNoticeCell.setContent(warning.body)
            innerContentsBinding.connectionErrorNoticeCell.isVisible = true
        } ?: run {
            innerContentsBinding.connectionErrorNoticeCell.isVisible = false
        }
    }

    private fun showLockingStatus(rentalAdKeylessStatus: RentalAdKeylessStatus) {
        // Exactly one set of controls is visible per state: the combined lock/unlock group when
        // the state is unknown, only the unlock button when locked, and only the lock button when
        // unlocked. Any other value leaves visibility as it was.
        when (rentalAdKeylessStatus.immobilizer) {
            RentalAdKeylessStatus.Immobilizer.UNKNOWN -> {
                // With an unknown state both halves are offered, and each is enabled only when
                // allowLockUnlock is true.
                innerContentsBinding.lockUnlockButtonGroup.leftButtonIsEnabled = rentalAdKeylessStatus.allowLockUnlock
                innerContentsBinding.lockUnlockButtonGroup.rightButtonIsEnabled = rentalAdKeylessStatus.allowLockUnlock

                innerContentsBinding.lockUnlockButtonGroup.isVisible = true
                innerContentsBinding.lockButton.isVisible = false
                innerContentsBinding.unlockButton.isVisible = false
            }
            RentalAdKeylessStatus.Immobilizer.LOCKED -> {
                innerContentsBinding.lockUnlockButtonGroup.isVisible = false
                innerContentsBinding.lockButton.isVisible = false

                innerContentsBinding.unlockButton.isEnabled = rentalAdKeylessStatus.allowLockUnlock
                innerContentsBinding.unlockButton.isVisible = true
            }
            RentalAdKeylessStatus.Immobilizer.UNLOCKED -> {
                innerContentsBinding.lockUnlockButtonGroup.isVisible = false

                innerContentsBinding.lockButton.isEnabled = rentalAdKeylessStatus.allowLockUnlock
                innerContentsBinding.lockButton.isVisible = true
                innerContentsBinding.unlockButton.isVisible = false
            }
            else -> Unit
        }
        // The notice's highlight mode maps one-to-one onto the widget's own enum, and a missing
        // notice hides the cell.
        rentalAdKeylessStatus.lockUnlockNotice?.let { notice ->
            innerContentsBinding.lockUnlockNoticeCell.setTitle(notice.title)
            innerContentsBinding.lockUnlockNoticeCell.setContent(notice.body)
            innerContentsBinding.lockUnlockNoticeCell.setHighlightMode(when (notice.highlightMode) {
                RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.INFO -> HighlightMode.INFO
                RentalAdKeylessStatus.LockUnlockNotice.HighlightMode.WARNING -> HighlightMode.WARNING
            })
            innerContentsBinding.lockUnlockNoticeCell.isVisible = true
        } ?: run {
            innerContentsBinding.lockUnlockNoticeCell.isVisible = false
        }
    }

    /**
     * Mileage, fuel level and the unavailable reason are each optional, and each one's cell is
     * hidden when its value is null.
     */
    private fun showMileageAndFuel(rentalAdKeylessStatus: RentalAdKeylessStatus) {
        rentalAdKeylessStatus.mileage?.let { mileage ->
            innerContentsBinding.mileageCell.setValue(L10n.RentalAd.Keyless.Status.Mileage.body(mileage.toPresentationString()))
            innerContentsBinding.mileageCell.isVisible = true
        } ?: run {
            innerContentsBinding.mileageCell.isVisible = false
        }

        // The level is read from the shared fuel type before branching, so the same null check
        // applies to every fuel kind.
        val level = rentalAdKeylessStatus.fuel.level
        // Unknown and fossil fuel share the fuel wording, while electricity switches both the
        // section title and the cell title to battery wording.
        when (val kind = rentalAdKeylessStatus.fuel) {
            is KeylessStatusFuel.KeylessStatusFuelUnknown,
            is KeylessStatusFuel.KeylessStatusFuelFossil -> {
                innerContentsBinding.mileageAndFuelLevelSectionTitle.setText(L10n.RentalAd.Keyless.Status.MileageAndFuel.title)
                level?.let {
                    innerContentsBinding.fuelLevelCell.setTitle(L10n.RentalAd.Keyless.Status.FuelLevel.title)
                    // A level of 42 is shown as "42 %".
                    innerContentsBinding.fuelLevelCell.setValue("$it %")
                    innerContentsBinding.fuelLevelCell.isVisible = true
                } ?: run {
                    innerContentsBinding.fuelLevelCell.isVisible = false
                }
            }
            is KeylessStatusFuel.KeylessStatusFuelElectricity -> {
                innerContentsBinding.mileageAndFuelLevelSectionTitle.setText(L10n.RentalAd.Keyless.Status.MileageAndBattery.title)
                level?.let {
                    innerContentsBinding.fuelLevelCell.setTitle(L10n.RentalAd.Keyless.Status.BatteryLevel.title)
                    // While charging, the level goes through the localized charging string
                    // instead, for example 80 is passed in as "80".
                    innerContentsBinding.fuelLevelCell.setValue(if (kind.charging) {
                        L10n.RentalAd.Keyless.Status.BatteryLevel.charging(it.toString())
                    } else {
                        "$it %"
                    })
                    innerContentsBinding.fuelLevelCell.isVisible = true
                } ?: run {
                    innerContentsBinding.fuelLevelCell.isVisible = false
                }
            }
        }

        rentalAdKeylessStatus.unavailableFuelOrMileageReason?.let { reason ->
            innerContentsBinding.unavailableFuelOrMileageReasonCell.setText(reason)
            innerContentsBinding.unavailableFuelOrMileageReasonCell.isVisible = true
        } ?: run {
            innerContentsBinding.unavailableFuelOrMileageReasonCell.isVisible = false
        }
    }

    /**
     * Assigned in onCreate and read by checkLocationServicesEnabled, so no location check may run
     * before onCreate.
     */
    private lateinit var locationUtils: GPSLocationUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like every map lifecycle call in this class, this runs after the matching base class
        // call.
        innerContentsBinding.mapView.onCreate(savedInstanceState)

        locationUtils = GPSLocationUtils.getInstance(applicationContext)

        // The left half of the group locks and the right half unlocks, both on a plain click.
        innerContentsBinding.lockUnlockButtonGroup.setOnLeftButtonClickListener { presenter.onLockButtonClicked() }
        innerContentsBinding.lockUnlockButtonGroup.setOnRightButtonClickListener { presenter.onUnlockButtonClicked() }
        // The standalone lock and unlock buttons react only to long clicks. Returning true
        // consumes the event, so no normal click follows.
        innerContentsBinding.lockButton.setOnLongClickListener { presenter.onLockButtonLongClicked(); true }
        innerContentsBinding.unlockButton.setOnLongClickListener { presenter.onUnlockButtonLongClicked(); true }

        innerContentsBinding.getHelpStartCell.setOnClickListener { presenter.onGetHelpStartClicked() }
        innerContentsBinding.getHelpUnlockCell.setOnClickListener { presenter.onGetHelpUnlockClicked() }
        innerContentsBinding.getHelpFaqCell.setOnClickListener { presenter.onGetHelpFaqClicked() }
        innerContentsBinding.getHelpContactCell.setOnClickListener { presenter.onGetHelpContactClicked() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        // The menu holds the update action that onOptionsItemSelected handles; returning true
        // shows the menu.
        menuInflater.inflate(R.menu.rental_ad_keyless_status, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        innerContentsBinding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        innerContentsBinding.mapView.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the update item is handled here, by asking the presenter to refresh; every other
        // item goes to the base class.
        return when (item.itemId) {
            R.id.action_update -> {
                presenter.onUpdate()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        innerContentsBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        innerContentsBinding.mapView.onResume()

        // setup is called on every resume, after the map's own onResume, and its callback tells
        // the presenter that the map is ready.
        innerContentsBinding.mapView.setup {
            presenter.onMapLoaded()
        }
    }

    override fun onStart() {
        super.onStart()

        innerContentsBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()

        innerContentsBinding.mapView.onStop()
    }

    /**
     * A null position hides the whole map card; otherwise a precise parking marker is added at the
     * car's coordinates.
     */
    override fun showCarLocation(position: RentalAdKeylessStatus.Position?) {
        position?.let {
            innerContentsBinding.mapView.addMapMarker(
                BasicLegacyMapMarkerInfo(
                    it.coordinates,
                    MapMarkerIcon.ParkingPrecise
                ),
                true
            )
            innerContentsBinding.mapViewCardView.isVisible = true
        } ?: run {
            innerContentsBinding.mapViewCardView.isVisible = false
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press the dismiss button, which has no
     * listener and only closes the dialog.
     */
    override fun showLockSuccessAlert(alert: RentalAdKeylessActionSuccess.Alert) {
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setCancelable(false)
            .setTitle(alert.title)
            .setMessage(alert.description)
            .setPositiveButton(alert.dismissText, null)
            .show()
    }

    /**
     * When fine location is already granted, location services are checked at once. Otherwise a
     * request is started, and permissionListener, whose granted callback runs the same check, is
     * stored under the request code.
     */
    override fun showUserLocation(show: Boolean) {
        if (handlePermissionAccess(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                permissionListener,
                requestCodeAccessFineLocation,
                L10n.LocationServices.Disabled.dialogTitle,
                L10n.LocationServicesDisabled.permissionJustification
            )
        ) {
            checkLocationServicesEnabled()
        }
    }

    /** HANDLE PERMISSIONS */

    private val permissionListenerMap = mutableMapOf<Int, PermissionListener>()

    /**
     * Created lazily on first use. A grant leads to the same location-services check as the
     * already-granted path, and a denial does nothing.
     */
    private val permissionListener: PermissionListener by lazy {
        object : PermissionListener {
            override fun onPermissionGranted(permission: Array<String>) {
                checkLocationServicesEnabled()
            }

            override fun onPermissionDenied(permission: Array<String>) = Unit
        }
    }

    /**
     * Interface for listeners on permission grants.
     */
    interface PermissionListener {

        fun onPermissionGranted(permission: Array<String>)

        fun onPermissionDenied(permission: Array<String>)
    }

    /**
     * Shows the user's location on the map when location services are enabled.
     */
    internal fun checkLocationServicesEnabled() {
        // The user's position is shown only when the permission step has passed and the device's
        // location services are on; when they are off, nothing changes.
        if (locationUtils.checkLocationServicesEnabled()) {
            innerContentsBinding.mapView.showUserLocation(true)
        }
    }

    /**
     * Get the array of permissions that have not been accepted (granted).
     *
     * @param permissions array of permissions.
     * @return array of permissions that are not accepted.
     */
    private fun getNotAcceptedPermissions(permissions: Array<String>) = permissions.filter {
        // A permission counts as not accepted whenever the check returns anything other than
        // PERMISSION_GRANTED; for example, with fine location denied, the result is an array
        // holding only that permission.
        ContextCompat.checkSelfPermission(applicationContext, it) != PackageManager.PERMISSION_GRANTED
    }.toTypedArray()

    /**
     * Returns true only when every requested permission is already granted. Otherwise it starts
     * the request, either directly or behind a rationale dialog, and returns false, leaving the
     * follow-up to the listener stored for the request code.
     */
    private fun handlePermissionAccess(
        permissions: Array<String>,
        listener: PermissionListener,
        requestCode: Int,
        title: String,
        message: String
    ): Boolean {
        // The listener is stored before the check, so it is registered even when every permission
        // is already granted and true is returned.
        permissionListenerMap[requestCode] = listener
        val notAcceptedPermissions = getNotAcceptedPermissions(permissions)
        if (notAcceptedPermissions.isNotEmpty()) {
            // If a rationale should be shown for any missing permission, the request is made only
            // after the user presses the dialog's positive button; pressing cancel makes no
            // request.
            if (notAcceptedPermissions.shouldShowRequestPermissionRationale()) {
                AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(L10n.Error.Permission.Dialog.Button.title) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            notAcceptedPermissions,
                            requestCode
                        )
                    }
                    .setNegativeButton(R.string.dialog_cancel) { _, _ -> }
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(this, notAcceptedPermissions, requestCode)
            }
            return false
        }
        return true
    }

    /**
     * True when the system reports, for this activity, that at least one permission in the array
     * needs a rationale.
     */
    private fun Array<String>.shouldShowRequestPermissionRationale() = any { ActivityCompat.shouldShowRequestPermissionRationale(this@RentalAdKeylessStatusActivity, it) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val listener = permissionListenerMap[requestCode] ?: return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionGranted(arrayOf(*permissions))
        } else {
            listener.onPermissionDenied(arrayOf(*permissions))
        }
    }
}
