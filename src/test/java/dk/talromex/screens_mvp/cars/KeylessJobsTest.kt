package dk.talromex.screens_mvp.cars

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.account.windowNodes
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.splash.SplashActivity
import dk.talromex.view.dialogs.ProgressHUD
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.RemoteMessage
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity
import dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusActivity
import dk.talromex.utils.L10n
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService
import dk.talromex.view.widget.component.InputTextCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit
import stubs.backend.BackendStandIn
import stubs.backend.KeylessArea
import stubs.bluetooth.CloudBoxxStandIn

/**
 * An owner's keyless cars (rental ads with a CloudBoxx box): listed, a car's status shown and its
 * lock worked remotely; a box out of the server's reach unlocked over Bluetooth next to the car (the
 * box is the device stand-in); the internal testing screen's own session and command, a session
 * refused to a user who is no admin; a car in a rental can't be used by its owner; the keyless car
 * push opens the car's (Compose) status, which goes on to its Bluetooth screen.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KeylessJobsTest {

    @Test
    fun theOwnersKeylessCarsAreListedAndOneOpensItsStatus() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        // Two cars keep the list up so one can be tapped; with a single car the list closes and
        // goes straight to the status, as the next test checks.
        car(program.backend, "VW Up", "84000017DC217101")
        car(program.backend, "Tesla Model 3", "84000017DC217102")

        assertTrue("opened ${program.started}", program.open(KeylessCarsScreenArgs) is KeylessCarsActivity)
        assertTrue(program.texts().toString(), listOf("VW Up", "Tesla Model 3").all { it in program.texts() })
        tap(program.screen, "Tesla Model 3")

        assertTrue("opened ${program.started}", program.next() is RentalAdKeylessStatusActivity)
        val status = program.texts()
        // Only the tapped car's title shows, so the missing "VW Up" proves the status screen got
        // the right ad.
        assertTrue(status.toString(), "Tesla Model 3" in status && "VW Up" !in status)
        assertTrue("a locked car offers its unlock: $status", L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock in status)
    }

    @Test
    fun anOwnersOneCarOpensAsItsStatusAndIsUnlockedRemotely() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val car = car(program.backend, "VW Up", "84000017DC217101")

        program.open(KeylessCarsScreenArgs)
        // The list screen is kept before next() replaces program.screen, so its finishing state
        // can still be checked afterwards.
        val cars = program.screen
        assertTrue("opened ${program.started}", program.next() is RentalAdKeylessStatusActivity)
        assertTrue("the list of one car closes", cars.isFinishing)
        // The unlock action answers to a held press, not a tap, so longTap is used.
        longTap(program.screen, L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock)
        program.settle()

        // Unlocked means both flags are cleared: the box is neither immobilized nor
        // central-locked.
        assertFalse("the box is unlocked", car.box.immobilized || car.box.centralLocked)
        assertTrue("the unlocked car offers its lock", L10n.RentalAd.Keyless.Status.Car.Actions.holdLock in program.texts())
        assertFalse(L10n.RentalAd.Keyless.Status.Car.Actions.holdUnlock in program.texts())
    }

    @Test
    fun aCarOutOfReachIsUnlockedOverBluetoothNextToIt() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        // With online set to false the car is out of the server's reach, so the status offers the
        // Bluetooth unlock; inReach then lets the phone find the box.
        val car = car(program.backend, "VW Up", "84000017DC217101").apply { online = false }
        inReach(car.box)

        program.open(KeylessCarsScreenArgs)
        // With one car, next() is already the status screen.
        program.next()
        assertTrue(program.texts().toString(), "No connection to the car" in program.texts())
        tap(program.screen, L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothUnlock)
        program.settle()
        assertTrue("opened ${program.started}", program.next() is RentalAdKeylessBluetoothActivity)
        // actionButton starts the unlock over the GATT link that inReach set up; settle then runs
        // the posted callbacks and the box's timed indications.
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        assertFalse("the box is unlocked", car.box.immobilized || car.box.centralLocked)
        assertTrue("the bluetooth step closes once done", program.screen.isFinishing)
    }

    @Test
    fun aCarInARentalShowsItsOwnerTheActiveRental() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        // rentalInProgress makes the owner's status show the active rental's title and body
        // instead of the lock actions.
        car(program.backend, "VW Up", "84000017DC217101").apply { rentalInProgress = true }

        program.open(KeylessCarsScreenArgs)
        program.next()

        val shown = program.texts()
        assertTrue(shown.toString(), L10n.RentalAd.Keyless.ActiveRental.title in shown && L10n.RentalAd.Keyless.ActiveRental.body in shown)
    }

    @Test
    fun theTestingScreenGetsAnAdminABoxSessionAndUnlocksTheBox() = Program().start().use { program ->
        program.logIn("admin@app.example", "secret-1")
        val car = car(program.backend, "VW Up", "84000017DC217109")
        // addAdmin is what lets the backend hand this user a box session; the next test leaves it
        // out and is refused.
        program.backend.keyless.addAdmin(program.backend.accounts().single())
        inReach(car.box)

        assertTrue("opened ${program.started}", program.open(KeylessBluetoothTestingScreenArgs) is KeylessBluetoothTestingActivity)
        // The typed qnr is the box that Retrieve token asks the backend about.
        program.screen.findViewById<InputTextCell>(R.id.qnrInputCell).setText(car.box.qnr)
        program.settle()
        tap(program.screen, "Retrieve token")
        program.settle()
        tap(program.screen, "Connect")
        program.settle()
        // The toast is the screen's sign that connecting and setting up over the shadow GATT
        // finished.
        assertEquals("CloudBoxx BLE initialized successfully", ShadowToast.getTextOfLatestToast())
        tap(program.screen, L10n.RentalAd.Keyless.Bluetooth.Action.unlock)
        program.settle()

        assertFalse("the box is unlocked", car.box.immobilized || car.box.centralLocked)
        assertTrue(program.texts().toString(), program.texts().count { it == "Unlocked" } == 2)
    }

    @Test
    fun theTestingScreenRefusesABoxSessionToAUserWhoIsNoAdmin() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val car = car(program.backend, "VW Up", "84000017DC217109")

        program.open(KeylessBluetoothTestingScreenArgs)
        program.screen.findViewById<InputTextCell>(R.id.qnrInputCell).setText(car.box.qnr)
        program.settle()
        tap(program.screen, "Retrieve token")

        // The progress HUD shows the refusal for a moment, then goes.
        val hud = (1..40).firstNotNullOfOrNull {
            // Each round runs 100 ms of main-looper time and then sleeps 50 ms of real time, so
            // work off the main thread can post back. Forty rounds wait about 2 s of real time and
            // 4 s of looper time. Only a HUD whose texts mention "admin" counts, so a plain
            // loading HUD doesn't end the search early.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
            (program.screen as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<ProgressHUD>().firstOrNull()
                ?.dialog?.window?.decorView?.let { texts(it) }?.takeIf { it.any { text -> "admin" in text } }
        }
        // hud stays null if forty rounds pass without the refusal, and the message then prints
        // null.
        assertTrue("$hud", hud != null && "You are not allowed to use this feature. Make sure you are an admin." in hud)
        program.settle()
        assertTrue("no session is shown", program.texts().count { it == "No session" } == 2)
    }

    @Test
    fun aKeylessCarPushOpensTheCarsStatusWhichGoesOnToBluetooth() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val car = car(program.backend, "VW Up", "84000017DC217101").apply { online = false }
        val app = RuntimeEnvironment.getApplication()
        // Granting POST_NOTIFICATIONS lets the messaging service post the notification that the
        // test then taps.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The real messaging service is built and handed a push directly. params is a JSON string
        // carrying the type keyless_car_management and the ad's id, which is what routes the tap
        // to this car's status.
        Robolectric.buildService(TalroMexFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("message", "Your car's box has lost its connection")
                .addData("params", """{"type":"keyless_car_management","rental_ad_id":${car.ad.id}}""")
                .build()
        )
        program.settle()
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.single().notification.contentIntent.send()

        // The tap goes through the splash first, which then opens the Compose status screen from
        // the screens package.
        assertTrue("the tap opened ${program.started}", program.next() is SplashActivity)
        assertTrue("the splash opened ${program.started}", program.next() is dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity)
        val status = program.texts()
        // Because the car is offline, the status shows that there is no connection and offers the
        // Bluetooth actions.
        assertTrue(status.toString(), listOf("VW Up", "No connection to the car", L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothLock).all { it in status })
        program.click(L10n.RentalAd.Keyless.Status.Car.Actions.bluetoothUnlock)

        assertTrue("opened ${program.started}", program.next() is dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity)
        assertTrue(program.texts().toString(), L10n.RentalAd.Keyless.Bluetooth.Title.unlock in program.texts())
    }

    @Test
    fun theCloudboxxContactCellOpensItsOwnHelpOnTheCarsStatus() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val car = car(program.backend, "VW Up", "84000017DC217101")

        // Opens the Compose status screen directly with the ad's id, without going through the
        // list.
        val status = program.open(dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs(car.ad.id))
        assertTrue("opened ${program.started}", status is dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity)
        program.click(L10n.RentalAd.Keyless.Status.GetHelp.cloudboxxContact)

        // Texts are read from the Compose semantics Text property of each node that windowNodes
        // yields; a node without text adds nothing.
        val shown = program.windowNodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        assertTrue(shown.toString(), L10n.RentalAd.Keyless.Status.GetHelp.Unlock.body in shown)
    }

    /** Long-taps the view of [screen] that shows [text] (the button that holds it), as a finger held on it does. */
    private fun longTap(screen: Activity, text: String) {
        // Searches depth first from the given view, children in order, for a shown TextView whose
        // text equals text exactly; the first hit wins.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Fails with the text named if no shown view carries it.
        val shown = checkNotNull(find(screen.window.decorView)) { "no \"$text\" shown" }
        // The TextView itself may not be long-clickable, so the search walks up from it through
        // its parents to the first long-clickable view and long-presses that. It fails if no such
        // view exists.
        checkNotNull(generateSequence(shown) { it.parent as? View }.firstOrNull { it.isLongClickable }) { "\"$text\" can't be held" }.performLongClick()
    }

    /** An ad of the logged-in owner whose car has a keyless box named [qnr]. */
    private fun car(backend: BackendStandIn, title: String, qnr: String): KeylessArea.Car {
        // single() requires the backend to hold exactly one account, the owner who logged in.
        val owner = backend.accounts().single()
        // Turns the qnr into a MAC-form address. For example, "84000017DC217101" keeps its last 12
        // characters, "0017DC217101", which become "00:17:DC:21:71:01", the form getRemoteDevice
        // takes.
        val address = qnr.takeLast(12).chunked(2).joinToString(":")
        return backend.keyless.addCar(backend.rentalAds.addAd(owner, title, ""), 2019, CloudBoxxStandIn(qnr, address))
    }
}

/**
 * Puts [box] next to the phone, with Bluetooth on and allowed: the phone's scans see its
 * advertisement, and a GATT connection to it reaches the box (its writes go to the box, which
 * answers with indications), each callback coming on the main thread as Android's do.
 */
internal fun inReach(box: CloudBoxxStandIn) {
    val app = RuntimeEnvironment.getApplication()
    // Both permissions are granted so that scanning and connecting aren't refused.
    shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    val adapter = app.getSystemService(BluetoothManager::class.java).adapter
    shadowOf(adapter).setEnabled(true)
    // The device is found by the address car derived from the qnr and named with the qnr, so a
    // scan shows the box by name.
    val device = adapter.getRemoteDevice(box.address)
    shadowOf(device).setName(box.qnr)
    val main = Handler(Looper.getMainLooper())
    // The interceptor runs when the app connects to this device and puts a relay in place of the
    // app's GATT callback.
    shadowOf(device).setGattConnectionInterceptor { gatt ->
        val shadow = shadowOf(gatt)
        // The app's own callback is kept before setGattCallback replaces it; every relayed event
        // ends up here.
        val phone = shadow.gattCallback
        // The box supplies the services to discover and the characteristics that may indicate, so
        // discovery and enabling indications succeed.
        box.services.forEach { shadow.addDiscoverableService(it) }
        box.indicatedCharacteristics.forEach { shadow.allowCharacteristicNotification(it) }
        // The box's indications go over the air one after the other, a connection interval (30 ms) apart.
        var air = 0L
        // air is the time of the last scheduled indication. For example, at uptime 1000 two
        // indications land at 1030 and 1060, and one more queued at uptime 1040 lands at 1090, not
        // 1070.
        fun indicate(indications: List<Pair<java.util.UUID, ByteArray>>) = indications.forEach { (uuid, value) ->
            val characteristic = box.services.flatMap { it.characteristics }.first { it.uuid == uuid }
            air = maxOf(SystemClock.uptimeMillis(), air) + 30
            // The value is set on the characteristic before the callback, so code that reads
            // characteristic.value sees it too.
            main.postAtTime({ characteristic.value = value; phone.onCharacteristicChanged(gatt, characteristic, value) }, air)
        }
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                main.post { phone.onConnectionStateChange(g, status, newState) }
            }
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
                main.post { phone.onServicesDiscovered(g, status) }
            }
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) {
                main.post { phone.onMtuChanged(g, mtu, status) }
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                // The value is captured now because the characteristic may be written again before
                // the posted block runs; it is put back before the app sees the write.
                val value = characteristic.value
                main.post {
                    characteristic.value = value
                    phone.onCharacteristicWrite(g, characteristic, status)
                    // The box answers only after the app has had its write callback, and its
                    // answers go out as timed indications.
                    indicate(box.write(characteristic.uuid, value))
                }
            }
            override fun onDescriptorWrite(g: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
                // Only a write of the indication-enable value makes the box send its first
                // indications; any other value is just confirmed.
                val enabled = descriptor.value.contentEquals(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
                main.post {
                    phone.onDescriptorWrite(g, descriptor, status)
                    if (enabled) indicate(box.indicationsEnabled(descriptor.characteristic.uuid))
                }
            }
        })
        // The box learns of the connection before the app's connected callback is posted.
        box.connected()
        // The app learns of the connection only through this posted callback, on the main looper
        // like the other events.
        main.post { phone.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
    }
    val record = ScanRecord.parseFromBytes(CloudBoxxStandIn.advertisement(box.qnr))
    shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos()))
}
