/*
 * Drives the app through an owner's edits of one rental ad. Each test logs in, adds an ad to the
 * stub backend and opens its edit screen or a deeper one by its arguments. It acts by visible
 * labels, then checks the stored delivery, parking, co-hosts or pictures and what a reopened
 * screen shows. Compose screens are reached through semantics trees: roots finds each
 * ViewRootForTest and flatten lists every node below it. Sheets, messages and menus have windows
 * of their own, so several helpers search every window root, and relayout runs after each screen
 * change.
 */
package dk.talromex.screens.rental_ad

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.data.mappers.DEFAULT_JSON
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.io.File
import kotlinx.io.files.Path
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.RentalAdArea

/**
 * An owner's edits of a rental ad's delivery (switched on with instructions; its radius and a range's price; switched
 * off with a reason), parking, co-hosts and pictures, each from the ad's edit screen, saved on the server and shown.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A tall screen, on which the lists (lazy: they hold the rows that show) show all their rows.
@Config(qualifiers = "w411dp-h2400dp")
class RentalAdEditJobsTest {

    @Test
    fun deliverySwitchedOnWithInstructionsIsSavedAndNotWithoutThem() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        // The ad is created on the backend for the only account, the one logged in, and its id is
        // what every edit screen's arguments carry.
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        // No screen of this version navigates to the delivery switch screen: it is opened as its route does.
        assertTrue("opened ${program.started}", program.open(RentalAdEditDeliveryScreenArgs(ad.id)) is RentalAdEditDeliveryActivity)
        // The switch is turned on first, and from then on save stays untappable until instructions
        // are typed.
        program.toggleSwitch()
        assertFalse("delivery can't be saved without instructions", program.canTap(L10n.Shared.save))
        program.type("Delivery instructions", "We meet at the train station.")
        program.click(L10n.Shared.save)

        // delivery(ad) reads what the backend stored for the ad: both the switch state and the
        // typed text have to have reached it.
        val delivery = program.backend.rentalAds.delivery(ad)
        assertTrue("delivery is on", delivery.enabled)
        assertEquals("We meet at the train station.", delivery.instructions)
        // The delivery screen is brought back to the front and has to display the saved
        // instructions.
        program.reopen(RentalAdEditDeliveryActivity::class.java)
        assertTrue(program.texts().toString(), "We meet at the train station." in program.texts())
    }

    @Test
    fun aDeliveryRadiusAndARangesPriceAreSavedAndShown() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")

        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Delivery")
        val radius = program.next()
        assertTrue("opened ${program.started}", radius is RentalAdEditDeliveryRadiusActivity)
        // Each screen change is followed by relayout so the Compose list has its full size before
        // its labels are searched.
        program.relayout()
        program.click("Deliver the car")
        program.relayout()
        program.click("10 km")
        // Tapping the current 10 km opens a chooser in a window of its own, so the new distance is
        // picked across all windows.
        program.clickInAnyWindow("20 km")
        program.relayout()
        program.click("Save")

        val delivery = program.backend.rentalAds.delivery(ad)
        assertTrue("delivery is on", delivery.enabled)
        // The chosen 20 km is stored as a plain number of kilometres.
        assertEquals(20, delivery.radiusKm)
        assertTrue("the saved screen closes", radius!!.isFinishing)

        program.reopen(RentalAdEditDeliveryRadiusActivity::class.java)
        program.relayout()
        assertTrue(program.texts().toString(), "20 km" in program.texts())
        // The distance and each range within it offer their change.
        assertEquals(program.texts().toString(), 3, program.texts().count { it == "Change" })
        // With 20 km chosen, the three Change labels belong to the distance and its two ranges;
        // the 10 to 20 km range is opened for its price.
        program.click("10 to 20 km")
        assertTrue("opened ${program.started}", program.next() is RentalAdEditDeliveryRangePriceActivity)
        program.type("What a renter pays to have the car delivered within this distance.", "120")
        program.click("Save")

        // The price is stored under the key of the range tapped above and is read through the
        // delivery object fetched before it was set.
        assertEquals(120, delivery.rangePrices["10_20"])
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdEditDeliveryRadiusActivity::class.java)
        program.relayout()
        // The reopened radius screen shows the stored price with its kr suffix.
        assertTrue(program.texts().toString(), "120 kr" in program.texts())
    }

    @Test
    fun deliverySwitchedOffIsSavedOnlyWithTheConfirmedReason() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // Delivery starts on, so deselecting Deliver the car and saving means switching it off.
        val delivery = program.backend.rentalAds.delivery(ad).apply { enabled = true }
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Delivery")
        val radius = program.next()!!
        program.relayout()
        program.click("Deliver the car")
        program.relayout()
        // Saving with delivery deselected opens a confirmation instead of saving, so the backend
        // still has delivery on.
        program.click("Save")
        assertTrue("not off before it is confirmed", delivery.enabled)
        val confirmation = program.next()
        assertTrue("opened ${program.started}", confirmation is RentalAdEditDeliveryRadiusDisableConfirmationActivity)
        // The picked reason is what the backend receives, as the map checked below shows.
        program.click("I have no time to deliver")
        program.click("Turn off delivery")
        assertTrue("the confirmation closes", confirmation!!.isFinishing)
        // The shadow does not pass results between activities by itself, so the confirmation's
        // result is handed to the radius screen, which then saves and closes.
        shadowOf(radius).receiveResult(confirmation.intent, shadowOf(confirmation).resultCode, shadowOf(confirmation).resultIntent)
        program.settle()

        assertFalse("delivery is off", delivery.enabled)
        // The reason label is stored as the code no_time under the key reason.
        assertEquals(mapOf("reason" to "no_time"), delivery.disableMessage)
        assertTrue("the saved screen closes", radius.isFinishing)
    }

    @Test
    fun parkingIsSavedWithItsInstructionsAndRefusedWithout() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // The ad's parking record on the backend; its address labels the row that opens the
        // parking screen.
        val parking = program.backend.rentalAds.parking(ad)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        // No screen of this version navigates to the parking and delivery screen: it is opened as its route does.
        assertTrue("opened ${program.started}", program.open(RentalAdEditParkingDeliveryScreenArgs(ad.id)) is RentalAdEditParkingDeliveryActivity)
        program.click(parking.address)
        assertTrue("opened ${program.started}", program.next() is RentalAdEditParkingActivity)
        program.click("Private driveway")
        // Saving the chosen option without instructions fails: the generic error shows in a window
        // of its own, the screen stays and no option is stored.
        program.click(L10n.Shared.save)
        assertTrue(windowTexts().toString(), L10n.Error.unknown in windowTexts())
        assertFalse("the screen stays open", program.screen.isFinishing)
        assertEquals(null, parking.option)

        // With both instructions typed, the same option and save are accepted.
        program.type("Pickup instructions", "The car is parked behind the house; the key is in the box.")
        program.type("Return instructions", "Leave the key in the box.")
        program.click(L10n.Shared.save)

        // The Private driveway label is stored as the option code driveway.
        assertEquals("driveway", parking.option)
        assertEquals("The car is parked behind the house; the key is in the box.", parking.pickupInstructions)
        assertEquals("Leave the key in the box.", parking.returnInstructions)
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdEditParkingActivity::class.java)
        assertTrue(program.texts().toString(), "Leave the key in the box." in program.texts())
    }

    @Test
    fun aCoHostAddedByEmailIsListedOnTheAd() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val owner = program.backend.accounts().single()
        val ad = program.backend.rentalAds.addAd(owner, "Volvo V70", "A roomy estate car for the family.")
        // A second account whose e-mail is typed below, so the invitation finds an existing user.
        val carl = program.backend.addAccount("carl@app.example", "secret-2", "Carl", "Holm", CountryCode.Denmark)

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Co-hosts")
        assertTrue("opened ${program.started}", program.next() is RentalAdEditCoHostsActivity)
        program.relayout()
        program.click("Add a co-host")
        assertTrue("opened ${program.started}", program.next() is RentalAdEditCoHostActivity)
        program.relayout()
        program.type("Co-host's e-mail", "carl@app.example")
        // The Calendar role is chosen; it is stored as the role code calendar.
        program.click("Calendar")
        program.click("Invite")

        val coHost = program.backend.rentalAds.coHosts(owner).single()
        // An identity check: the co-host has to be that very account object, not an equal copy.
        assertTrue(coHost.account === carl)
        assertEquals("calendar", coHost.role)
        // The co-host is bound to this one ad only.
        assertEquals(setOf(ad.id), coHost.adIds)
        assertTrue("the saved screen closes", program.screen.isFinishing)
        program.reopen(RentalAdEditCoHostsActivity::class.java)
        program.relayout()
        assertTrue(program.texts().toString(), "Carl Holm" in program.texts())
    }

    @Test
    fun aCoHostWhoseEmailNoUserHasIsRefusedAndTheRolesAreExplained() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val owner = program.backend.accounts().single()
        val ad = program.backend.rentalAds.addAd(owner, "Volvo V70", "A roomy estate car for the family.")

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Co-hosts")
        program.next()
        program.relayout()
        program.click("Add a co-host")
        program.next()
        program.relayout()
        // The roles sheet is opened from the co-host editor and has to explain each role before
        // the invitation is tried.
        program.click("About co-host roles")
        assertTrue("opened ${program.started}", program.next() is RentalAdCoHostsRolesDetailsActivity)
        program.relayout()
        assertTrue(program.texts().toString(), "Full access" in program.texts() && "The calendar and booking requests." in program.texts())

        // Back in the co-host editor, an e-mail no account has is invited with full access.
        program.reopen(RentalAdEditCoHostActivity::class.java)
        program.relayout()
        program.type("Co-host's e-mail", "nobody@app.example")
        program.click("Full access")
        program.click("Invite")

        // The backend's own unknown-email text is shown, so the server's message reaches the
        // screen unchanged.
        assertTrue(program.texts().toString(), RentalAdArea.CO_HOST_UNKNOWN_EMAIL in program.texts())
        assertFalse("the screen stays open", program.screen.isFinishing)
        assertTrue(program.backend.rentalAds.coHosts(owner).isEmpty())
    }

    @Test
    fun aPictureRemovedAndOneAddedAreSavedInTheAdsOrder() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        // Destructuring takes the four pictures added, in the ad's order, to compare the saved
        // order against.
        val (first, second, third, fourth) = program.backend.rentalAds.addPictures(ad, 4)
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Pictures")
        val pictures = program.next()
        assertTrue("opened ${program.started}", pictures is RentalAdEditPicturesActivity)
        val list = pictures!!.findViewById<RecyclerView>(R.id.rentalAdPictureItemsListView)
        // The list is measured and laid out at a fixed size by hand;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Four pictures plus one add tile give five adapter items.
        assertEquals("the four pictures and the add tile", 5, list.adapter!!.itemCount)
        // The top bar's question opens the sheet that tells what pictures to take.
        program.clickDescribed(L10n.EditRentalAd.Pictures.InfoSheet.title)
        assertTrue(windowTexts().toString(), L10n.EditRentalAd.Pictures.MainPhoto.title in windowTexts())

        // Clicking the first picture opens a popup menu with its actions, from which remove is
        // picked.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        program.settle()
        program.pickInPopupMenu(L10n.PhotoAccessor.remove)
        // The list is laid out again after the removal, so the add tile at the last position has a
        // view holder.
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        program.settle()
        // The add tile starts the picture flow for a result; the shadow records that start instead
        // of running the flow.
        val flow = shadowOf(pictures).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)
        // The picture flow (the device's camera or gallery, then the crop) hands back the picture's file.
        val picture = File(pictures.cacheDir, "car.jpeg").apply { outputStream().use { Bitmap.createBitmap(40, 25, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        // The file's path goes back as the flow's JSON result under EXTRA_RESULT with RESULT_OK,
        // the way the flow returns it.
        shadowOf(pictures).receiveResult(flow.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        program.settle()
        program.click(L10n.Shared.save)
        // The saved message shows for its time, then the screen closes.
        program.settle()

        val saved = program.backend.rentalAds.pictures(ad)
        // Removing the first of four and adding one leaves second, third and fourth in order,
        // followed by the new picture, four in all.
        assertEquals(listOf(second, third, fourth), saved.dropLast(1))
        assertTrue("a new picture is last: $saved", saved.size == 4 && saved.last() !in listOf(first, second, third, fourth))
        assertTrue("the saved screen closes", pictures.isFinishing)
    }

    @Test
    fun anAddedPictureIsCroppedToTheAdsEightByFive() = Program().start().use { program ->
        program.logIn("owner@app.example", "secret-1")
        val ad = program.backend.rentalAds.addAd(program.backend.accounts().single(), "Volvo V70", "A roomy estate car for the family.")
        program.backend.rentalAds.addPictures(ad, 4)
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: a spinner would otherwise draw forever

        program.open(RentalAdEditProfileScreenArgs(ad.id))
        program.click("Pictures")
        val pictures = program.next()!!
        val list = pictures.findViewById<RecyclerView>(R.id.rentalAdPictureItemsListView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The last adapter position is the add tile, whose click starts the picture flow.
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        program.settle()

        val flow = shadowOf(pictures).nextStartedActivityForResult
        // The flow's arguments travel as JSON under EXTRA_ARGS and are decoded with their
        // serializer to read the crop mode asked for.
        val args = DEFAULT_JSON.decodeFromString(SelectPictureFlowScreenArgs.serializer(), flow.intent.getStringExtra("EXTRA_ARGS")!!)
        assertEquals(CropMode.EIGHT_FIVE, args.cropMode)
    }

    /** Lays the screen in front out anew (see RentalAdSettingsJobsTest: a Compose list may keep the size of the empty scaffold). */
    private fun Program.relayout() {
        // Lists a view and all its descendants, depth-first.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val root = screen.window.decorView
        // The root is measured twice, first one pixel smaller in each dimension and then at its
        // real size, so the content sees its size change even when the window already had its full
        // size.
        for ((width, height) in listOf(root.width - 1 to root.height - 1, root.width to root.height)) {
            // forceLayout on every view drops cached measures, so measure() reaches each view
            // again.
            all(root).forEach { it.forceLayout() }
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        }
        // The root is laid out at its own size, then settled so work posted by the new layout
        // runs.
        root.layout(0, 0, root.width, root.height)
        settle()
    }

    /** What all windows of the program show (a message has its own). */
    private fun windowTexts() = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.flatMap { texts(global.getRootView(it)) } }

    /**
     * Collects the Compose roots under a view, depth-first; a root's own children are not searched
     * further.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a semantics node and all its descendants in pre-order; with the unmerged tree, each
     * text sits on its own node.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /** Taps the control that shows [label] in any window of the program (a modal bottom sheet has its own). */
    private fun Program.clickInAnyWindow(label: String) {
        // Every window root the process holds, so labels in sheets and dialogs are found too.
        val windows = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }
        // A node matches when all its text pieces joined equal the label; the label's node need
        // not be clickable itself.
        val node = windows.flatMap { roots(it) }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label }
            ?: error("no \"$label\" in any window: ${windows.flatMap { texts(it) }}")
        // Climbs to the first node, itself included, that has an OnClick action and invokes it;
        // first() throws if none has one, and action!! throws if the action has no lambda.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the icon described as [description] in any window of the program (a modal bottom sheet has its own). */
    private fun Program.clickDescribed(description: String) {
        val windows = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.map { global.getRootView(it) } }
        // Matches when one entry of the node's content descriptions equals the description
        // exactly.
        val node = windows.flatMap { roots(it) }.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } ?: error("no \"$description\" in any window")
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Picks the item [label] of the popup menu that shows in a window of its own. */
    private fun Program.pickInPopupMenu(label: String) {
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Views of every window, since the popup menu is shown in a window of its own.
        val views = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.flatMap { all(global.getRootView(it)) } }
        val item = views.first { it is TextView && it.text.toString() == label }
        // The item's row is its ancestor whose parent is the menu's AdapterView; the row's
        // position comes from that AdapterView.
        val row = generateSequence(item) { it.parent as? View }.first { it.parent is AdapterView<*> }
        val menu = row.parent as AdapterView<*>
        // performItemClick runs the menu's item listener as a real tap on that row would.
        menu.performItemClick(row, menu.getPositionForView(row), 0)
        settle()
    }

    /** Taps the (only) switch of the Compose screen in front. */
    private fun Program.toggleSwitch() {
        // single() requires exactly one node with a toggleable state on the screen in front; none
        // or two fail the test.
        val switch = roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
            .single { SemanticsProperties.ToggleableState in it.config }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
