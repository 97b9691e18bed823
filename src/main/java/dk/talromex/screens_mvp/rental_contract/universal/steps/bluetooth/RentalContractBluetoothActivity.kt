/*
 * Runs a rental-contract step that talks to a BLE device in the car. It checks Bluetooth support,
 * whether Bluetooth is on, the runtime permissions and, before Android 12, location permission and
 * settings, and reports each result to the presenter. When the presenter asks, it scans for the
 * device by name, connects and sends commands through the injected manager. Control goes both
 * ways: the presenter calls view methods such as checkSystemRequirements, bluetoothLeScanStart and
 * cloudBoxxBleConnect, and permission, activity-result, broadcast, scan and connection callbacks
 * answer through presenter.on* methods. onResume and onPause set up and tear down the listener and
 * receiver, and the scan stores the device that a later connect needs.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelUuid
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.databinding.ActivityRentalContractBluetoothInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import dk.talromex.utils.cloudboxx.CloudBoxxBleCommand
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class RentalContractBluetoothActivity:
    Hilt_RentalContractBluetoothActivity<RentalContractBluetoothScreenArgs, RentalContractBluetoothScreenContents, ActivityRentalContractBluetoothInnerContentsBinding, RentalContractBluetoothPresenter, RentalContractBluetoothScreenView>(),
    RentalContractBluetoothScreenView {
    override val argsClass: Class<RentalContractBluetoothScreenArgs> = RentalContractBluetoothScreenArgs::class.java
    override fun inflateInnerContentsBinding(): ActivityRentalContractBluetoothInnerContentsBinding =
        ActivityRentalContractBluetoothInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    /**
     * The anonymous subclass keeps the full generic type, so Jackson can deserialize the saved
     * screen state with its contents type intact; a plain class literal would lose the type
     * argument.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractBluetoothScreenContents>> = object : TypeReference<ScreenState<RentalContractBluetoothScreenContents>>() {}

    /**
     * Null on devices without Bluetooth hardware, and every Bluetooth path checks for that. It is
     * lazy because system services can only be fetched once the activity has a context.
     */
    private val bluetoothAdapter by lazy {
        (getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /**
     * Stays null whenever the adapter is null, so starting and stopping a scan do nothing on
     * devices without Bluetooth.
     */
    private val bluetoothLeScannerCompat by lazy {
        if (bluetoothAdapter != null) BluetoothLeScannerCompat.getScanner() else null
    }

    /**
     * Used only to check that location services meet these needs, including BLE support through
     * setNeedBle. No location updates are ever requested, so the priority and one-hour interval
     * never drive real tracking. setAlwaysShow asks for the resolution dialog to always be shown.
     */
    private val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(
        LocationRequest
            .Builder(
                Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                TimeUnit.HOURS.toMillis(1)
            )
            .build()
    )
        .setAlwaysShow(true)
        .setNeedBle(true)
        .build()

    @Inject
    lateinit var cloudBoxxBleManager: CloudBoxxBleManager
    /**
     * Created and registered in onResume, and unregistered in onPause; it stays null on devices
     * without an adapter.
     */
    private var bluetoothBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Held so that showBluetoothCommandErrorDialog never stacks a second error dialog; its dismiss
     * listener sets it back to null.
     */
    private var bluetoothCommandErrorDialog: AlertDialog? = null
    /**
     * Set by the scan callback when a matching advertisement arrives and read by
     * cloudBoxxBleConnect, which does nothing while it is null.
     */
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * Kept because stopScan needs the same callback instance that started the scan.
     */
    private var bluetoothLeScannerCompatLastScanCallback: ScanCallback? = null
    /**
     * After the first request, another request is made only if the system offers a rationale;
     * otherwise the user gets a dialog that leads to the app's settings page.
     */
    private var bluetoothPermissionsRequestAlreadyTried: Boolean = false
    private var locationPermissionRequestAlreadyTried: Boolean = false
    /**
     * The last actions received from the contents, compared in setMenuActions so the menu is
     * rebuilt only on change.
     */
    private var menuActions: RentalContractMenuActions? = null

    /**
     * If Bluetooth is already on, reports that straight to the presenter. Otherwise it launches
     * the system enable prompt, whose answer arrives in onActivityResult under
     * REQUEST_BLUETOOTH_ENABLE_CODE. Does nothing without an adapter.
     */
    private fun bluetoothEnableIfNeeded() {
        bluetoothAdapter?.let { bluetoothAdapter ->
            if (bluetoothAdapter.isEnabled) {
                presenter.onBluetoothChecked(true, true, checkBluetoothPermissions())
            } else {
                startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    REQUEST_BLUETOOTH_ENABLE_CODE
                )
            }
        }
    }

    /**
     * Stops only the most recent scan. The callback field stays set, so a later stop repeats the
     * call with the same callback.
     */
    private fun bluetoothLeScanStop() {
        bluetoothLeScannerCompatLastScanCallback?.let { bluetoothLeScannerCompatLastScanCallback ->
            bluetoothLeScannerCompat?.stopScan(bluetoothLeScannerCompatLastScanCallback)
        }
    }

    /**
     * Runs when the user taps the unchecked Bluetooth cell. On Android 12 and later, without both
     * permissions, it requests them, or shows the settings dialog when a repeated request would
     * not prompt. Otherwise it reports the permission state and goes on to enable Bluetooth. That
     * includes every older version, where checkBluetoothPermissions is always true.
     */
    private fun bluetoothPermissionsRequestIfNeeded() {
        val hasBluetoothPermissions = checkBluetoothPermissions()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !hasBluetoothPermissions) {
            val permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
            val shouldShowBluetoothConnectRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)
                    || shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)
            // Example: the first tap with no grant makes a system request. If the user denied it
            // and the system stops offering a rationale, the next tap shows the settings dialog
            // instead.
            if (!bluetoothPermissionsRequestAlreadyTried || shouldShowBluetoothConnectRequestPermissionRationale) {
                bluetoothPermissionsRequestAlreadyTried = true
                ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSIONS_CODE)
            } else {
                AlertDialog.Builder(this@RentalContractBluetoothActivity)
                    .setTitle(L10n.Rental.Contract.Steps.Bluetooth.AllowBluetoothDialog.title)
                    .setMessage(L10n.Rental.Contract.Steps.Bluetooth.AllowBluetoothDialog.body)
                    .setPositiveButton(L10n.Error.Permission.Dialog.Button.title) { _, _  ->
                        val intent = Intent().apply {
                            // Opens this app's details page in system settings so the user can
                            // grant the permission by hand; the package URI picks the app.
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.fromParts ("package", packageName, null)
                        }
                        startActivity(intent)
                    }
                    .setNegativeButton(L10n.Shared.cancel) { _, _ -> }
                    .create().show()
            }
        } else {
            presenter.onBluetoothPermissionsChecked(hasBluetoothPermissions)
            bluetoothEnableIfNeeded()
        }
    }

    private fun checkBluetoothEnabled(): Boolean = bluetoothAdapter?.isEnabled ?: false

    /**
     * Before Android 12 these two are not runtime permissions, so the check always passes there.
     */
    private fun checkBluetoothPermissions(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
    } else true

    /**
     * Fine location only matters for BLE scanning before Android 12, so from Android 12 on the
     * check returns true.
     */
    private fun checkLocationPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) true else {
        ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Reports only pass or fail and never tries to resolve anything. checkSystemRequirements uses
     * it, while locationSettingsFixIfNeeded, started by a user tap, also tries to resolve a
     * failure.
     */
    private fun checkLocationSettings() {
        LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest).addOnCompleteListener {
            if (it.isSuccessful) {
                presenter.onLocationSettingsChecked(true)
            } else {
                presenter.onLocationSettingsChecked(false)
            }
        }
    }

    /**
     * Runs when the user taps the unchecked location cell and works like the Bluetooth permission
     * flow. A granted permission goes straight on to the settings check; a new request is answered
     * in onRequestPermissionsResult.
     */
    private fun locationPermissionRequestIfNeeded() {
        val hasLocationPermission = checkLocationPermission()
        if (hasLocationPermission) {
            presenter.onLocationPermissionChecked(true)
            locationSettingsFixIfNeeded()
        } else {
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            val shouldShowLocationRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            if (!locationPermissionRequestAlreadyTried || shouldShowLocationRequestPermissionRationale) {
                locationPermissionRequestAlreadyTried = true
                ActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION_PERMISSIONS_CODE)
            } else {
                AlertDialog.Builder(this@RentalContractBluetoothActivity)
                    .setTitle(L10n.Rental.Contract.Steps.Bluetooth.AllowLocationDialog.title)
                    .setMessage(L10n.Rental.Contract.Steps.Bluetooth.AllowLocationDialog.body)
                    .setPositiveButton(L10n.Error.Permission.Dialog.Button.title) { _, _  ->
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.fromParts ("package", packageName, null)
                        }
                        startActivity(intent)
                    }
                    .setNegativeButton(L10n.Shared.cancel) { _, _ -> }
                    .create().show()
            }
        }
    }

    /**
     * Checks the same settings request. On failure it either reports that the settings can't be
     * changed or launches the system resolution dialog, whose result comes back in
     * onActivityResult under REQUEST_LOCATION_SETTINGS_RESOLUTION_CODE.
     */
    private fun locationSettingsFixIfNeeded() {
        val task = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest)
        task.addOnSuccessListener {
            presenter.onLocationSettingsChecked(true)
        }
        task.addOnFailureListener { exception ->
            when ((exception as ApiException).statusCode) {
                LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                    presenter.onLocationSettingsChecked(false)
                    presenter.onLocationSettingsResolutionAttempted()
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    // If the resolution intent can't be sent, or the exception can't be resolved,
                    // the attempt is still recorded, so the presenter learns it ended without a
                    // dialog.
                    try {
                        (exception as ResolvableApiException).startResolutionForResult(this, REQUEST_LOCATION_SETTINGS_RESOLUTION_CODE)
                    } catch (sendIntentException: IntentSender.SendIntentException) {
                        presenter.onLocationSettingsResolutionAttempted()
                    } catch (castException: ClassCastException) {
                        presenter.onLocationSettingsResolutionAttempted()
                    }
                }
            }
        }
    }

    /**
     * Reports every change of adapter state. Only STATE_ON counts as enabled, so the turning-on
     * and turning-off states report disabled.
     */
    private fun registerBluetoothBroadcastReceiver() {
        if (bluetoothAdapter != null) {
            bluetoothBroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A missing extra gives null, which is also treated as disabled.
                    val bluetoothState = intent.extras?.getInt(BluetoothAdapter.EXTRA_STATE)
                    presenter.onBluetoothChecked(bluetoothAdapter != null, bluetoothState != null && bluetoothState == BluetoothAdapter.STATE_ON, checkBluetoothPermissions())
                }
            }
            val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            registerReceiver(bluetoothBroadcastReceiver, filter)
        }
    }

    /**
     * Invalidates the menu only when the actions really change, by the type's equality;
     * onPrepareOptionsMenu then reapplies visibility.
     */
    private fun setMenuActions(value: RentalContractMenuActions?) {
        if (menuActions != value) {
            menuActions = value
            invalidateOptionsMenu()
        }
    }

    /**
     * The field keeps its reference after unregistering; onResume replaces it before the next
     * registration.
     */
    private fun unregisterBluetoothBroadcastReceiver() {
        bluetoothBroadcastReceiver?.let {
            unregisterReceiver(bluetoothBroadcastReceiver)
        }
    }

    // RentalContractBluetoothScreenView Calls

    override fun bluetoothLeScanStart(cloudBoxxBleDeviceName: String) {
        // Stops any scan left from an earlier call, so only one callback is active at a time.
        bluetoothLeScanStop()
        // Filters to advertisements that carry the Device Information service UUID. The filter has
        // no name, so the callback does the name match.
        val serviceUuidDeviceInformation = ParcelUuid.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val filter = ScanFilter.Builder()
            .setServiceUuid(serviceUuidDeviceInformation)
            .build()
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        val scanCallback = object : ScanCallback() {
            override fun onScanFailed(errorCode: Int) {
                super.onScanFailed(errorCode)
                presenter.onBluetoothLeScanFailed()
            }

            // Matches either the device's cached name or the name in the advertisement record,
            // since either may be missing. The first match stops the scan, stores the device and
            // tells the presenter.
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                super.onScanResult(callbackType, result)
                if (result.device.name == cloudBoxxBleDeviceName || result.scanRecord?.deviceName == cloudBoxxBleDeviceName) {
                    bluetoothLeScanStop()
                    bluetoothDevice = result.device
                    presenter.onBluetoothLeScanFoundDevice()
                }
            }
        }
        bluetoothLeScannerCompatLastScanCallback = scanCallback
        // Without a scanner nothing starts and no callback ever fires, so the presenter gets
        // neither a result nor a failure.
        bluetoothLeScannerCompat?.startScan(listOf(filter), settings, scanCallback)
    }

    /**
     * From Android 12 location is not needed, so both location checks are reported as passed
     * without asking the system. Example: on Android 11 without fine location, the presenter gets
     * false for the permission now and the settings result later, asynchronously.
     */
    override fun checkSystemRequirements() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            presenter.onLocationPermissionChecked(true)
            presenter.onLocationSettingsChecked(true)
        } else {
            presenter.onLocationPermissionChecked(checkLocationPermission())
            checkLocationSettings()
        }
        val bluetoothSupported = bluetoothAdapter != null
        // Enabled is forced to false when Bluetooth is unsupported, so it is never reported true
        // without an adapter.
        presenter.onBluetoothChecked(bluetoothSupported, bluetoothSupported && checkBluetoothEnabled(), checkBluetoothPermissions())
    }

    /**
     * Called from onPause as well as by the presenter, so leaving the screen always ends scanning
     * and any connection.
     */
    override fun cloudBoxxBleCancelEverything() {
        bluetoothLeScanStop()
        cloudBoxxBleDisconnect()
    }

    /**
     * Needs a device from an earlier successful scan; without one nothing happens and no callback
     * fires. The observer passes on only the connected, failed and disconnected events and ignores
     * the rest.
     */
    override fun cloudBoxxBleConnect() {
        bluetoothDevice?.let { bluetoothDevice ->
            val observer = object: no.nordicsemi.android.ble.observer.ConnectionObserver {
                override fun onDeviceConnecting(device: BluetoothDevice) {}
                override fun onDeviceConnected(device: BluetoothDevice) { presenter.onCloudBoxxBleConnected() }
                override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) { presenter.onCloudBoxxBleFailedToConnect() }
                override fun onDeviceReady(device: BluetoothDevice) {}
                override fun onDeviceDisconnecting(device: BluetoothDevice) {}
                override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) { presenter.onCloudBoxxBleDisconnected() }
            }
            // The observer is set before connecting, so the first connection events already reach
            // the presenter.
            cloudBoxxBleManager.setConnectionObserver(observer)
            cloudBoxxBleManager.connect(bluetoothDevice).enqueue()
        }
    }

    override fun cloudBoxxBleDisconnect() {
        cloudBoxxBleManager.saferDisconnect()
    }

    override fun cloudBoxxBleSendCommand(cloudBoxxBleCommand: CloudBoxxBleCommand) {
        cloudBoxxBleManager.sendCloudBoxxBleCommand(cloudBoxxBleCommand)
    }

    /**
     * Routes the results of the Bluetooth enable prompt and of the location resolution dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_LOCATION_SETTINGS_RESOLUTION_CODE -> {
                when (resultCode) {
                    // Example: accepting the location dialog reports settings OK and records the
                    // attempt. A cancel reports not OK without recording an attempt. Any other
                    // code reports not OK and records the attempt.
                    RESULT_OK -> {
                        presenter.onLocationSettingsChecked(true)
                        presenter.onLocationSettingsResolutionAttempted()
                    }
                    RESULT_CANCELED -> {
                        presenter.onLocationSettingsChecked(false)
                    }
                    else -> {
                        presenter.onLocationSettingsChecked(false)
                        presenter.onLocationSettingsResolutionAttempted()
                    }
                }
            }
            REQUEST_BLUETOOTH_ENABLE_CODE -> {
                // The enable prompt is only launched when an adapter exists, so support is
                // reported as true; enabled follows whether the user accepted.
                presenter.onBluetoothChecked(true, resultCode == RESULT_OK, checkBluetoothPermissions())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cells start a request only while unchecked. Tapping a checked cell does nothing, so
        // Bluetooth or location can't be turned off from here.
        innerContentsBinding.turnBluetoothCell.setOnClickListener {
            if (!innerContentsBinding.turnBluetoothCell.isChecked) {
                bluetoothPermissionsRequestIfNeeded()
            }
        }
        innerContentsBinding.accessLocationCell.setOnClickListener {
            if (!innerContentsBinding.accessLocationCell.isChecked) {
                locationPermissionRequestIfNeeded()
            }
        }
        innerContentsBinding.whyBluetoothCell.setOnClickListener {
            presenter.onWhyBluetoothClicked()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.rental_contract, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each known action goes to the presenter and is consumed; any other item falls through to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = item.itemId.let { itemId ->
        when (itemId) {
            R.id.callOwnerAction -> {
                presenter.onCallOwnerAction()
                true
            }
            R.id.callSupportAction -> {
                presenter.onCallSupportAction()
                true
            }
            R.id.readFaqAction -> {
                presenter.onReadFaqActionClicked()
                true
            }
            R.id.skipMenu -> {
                presenter.onSkipAction()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Undoes everything onResume set up and also ends any scan or connection, so no BLE work runs
     * while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        cloudBoxxBleCancelEverything()
        cloudBoxxBleManager.removeListener(presenter)
        unregisterBluetoothBroadcastReceiver()
    }

    /**
     * Before any menu actions arrive, skip, help and call-owner are hidden, and the support and
     * FAQ items keep their current state. Help shows only when at least one help channel exists.
     * Example: help with only a supportUrl shows help and FAQ and hides call-owner and
     * call-support.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val skipAction = menu.findItem(R.id.skipMenu)
        val helpMenu = menu.findItem(R.id.helpMenu)
        val callOwnerAction = menu.findItem(R.id.callOwnerAction)
        val callSupportAction = menu.findItem(R.id.callSupportAction)
        val readFaqAction = menu.findItem(R.id.readFaqAction)
        menuActions?.let { menuActions ->
            skipAction.isVisible = menuActions.skippable
            helpMenu.isVisible =
                menuActions.help != null && (menuActions.help?.ownerPhone != null || menuActions.help?.supportPhone != null || menuActions.help?.supportUrl != null)
            callOwnerAction.isVisible = menuActions.help?.ownerPhone != null
            callSupportAction.title = menuActions.help?.supportPhoneText
            callSupportAction.isVisible = menuActions.help?.supportPhone != null
            readFaqAction.isVisible = menuActions.help?.supportUrl != null
            callSupportAction.title = L10n.Rental.Contract.Keyless.Help.Actions.callSupport(L10n.App.name)
        } ?: run {
            skipAction.isVisible = false
            helpMenu.isVisible = false
            callOwnerAction.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Handles the location and Bluetooth permission requests. For location only the first grant
     * result counts, so an empty result array counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_LOCATION_PERMISSIONS_CODE -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    presenter.onLocationPermissionChecked(true)
                    locationSettingsFixIfNeeded()
                } else {
                    presenter.onLocationPermissionChecked(false)
                }
            }
            REQUEST_BLUETOOTH_PERMISSIONS_CODE -> {
                val hasBluetoothPermissions = checkBluetoothPermissions()
                presenter.onBluetoothPermissionsChecked(hasBluetoothPermissions)
                if (hasBluetoothPermissions) {
                    bluetoothEnableIfNeeded()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaches the presenter to the manager and watches Bluetooth state while the screen is
        // visible; onPause reverses both.
        cloudBoxxBleManager.addListener(presenter)
        registerBluetoothBroadcastReceiver()
    }

    override fun showBluetoothCommandErrorDialog(carRegistrationNumber: String) {
        // A dialog that is already showing is left alone, so repeated command errors give one
        // dialog; a new one is built only when none is showing.
        if (!(bluetoothCommandErrorDialog?.isShowing == true)) {
            bluetoothCommandErrorDialog?.dismiss()
            bluetoothCommandErrorDialog = AlertDialog.Builder(this)
                .setTitle(L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog.title)
                .setMessage(L10n.Rental.Contract.Steps.Bluetooth.CommandErrorDialog.body(registrationNumber = carRegistrationNumber))
                .setPositiveButton(L10n.Shared.ok) { di, _ -> di.dismiss() }
                .setOnDismissListener { bluetoothCommandErrorDialog = null }
                .show()
        }
    }

    /**
     * Confirming passes on to the presenter; cancel just closes the dialog.
     */
    override fun showConfirmCarIsLockedDialog() {
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.title)
            .setMessage(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.body)
            .setPositiveButton(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.confirm) { _, _ -> presenter.onCarIsLockedConfirmed() }
            .setNegativeButton(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.cancel, null)
            .show()
    }

    /**
     * Runs on every state update, so the title, menu, cells, manager configuration and button
     * title are refreshed each time.
     */
    override fun showContents(contents: RentalContractBluetoothScreenContents) {
        super.showContents(contents)
        contents.rentalContractBluetooth.run {
            supportActionBar?.title = title
            setMenuActions(contents.rentalContractBluetooth.menuActions)
            innerContentsBinding.turnBluetoothCell.setChecked(contents.bluetoothEnabled)
            // Example: permission granted, settings failed and no resolution pending gives a
            // checked cell; while a resolution is still pending the cell stays unchecked.
            innerContentsBinding.accessLocationCell.setChecked(contents.locationPermissionGranted && (contents.locationSettingsOk || !contents.locationSettingsResolutionPending))
            // The location cell is shown only before Android 12, which matches
            // checkLocationPermission.
            innerContentsBinding.accessLocationCell.isVisible = Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            // Requires the CloudBoxx kind of connection details; the cast fails for any other
            // kind.
            val cloudBoxxConnectionDetails = connectionDetails as RentalContractBluetooth.ConnectionDetails.CloudBoxxConnectionDetails
            // Reconfigured on every update, so later connects and commands use the latest session
            // details.
            cloudBoxxBleManager.configure(cloudBoxxConnectionDetails.qnr, cloudBoxxConnectionDetails.sessionKey, cloudBoxxConnectionDetails.sessionToken)
            actionButton.setTitle(actionTitle)
        }
    }

    /**
     * The request codes only need to differ from each other so the result callbacks can tell the
     * requests apart.
     */
    companion object {
        private const val REQUEST_BLUETOOTH_PERMISSIONS_CODE = 2931
        private const val REQUEST_BLUETOOTH_ENABLE_CODE = 8610
        private const val REQUEST_LOCATION_PERMISSIONS_CODE = 2930
        private const val REQUEST_LOCATION_SETTINGS_RESOLUTION_CODE = 2932
    }
}
