/*
 * Drives the internal developer screens end to end: each test starts a fresh Program, logs in and
 * reaches the features screen through features, then walks its cells. Taps that start an activity
 * go through tapOpens, which taps, settles and lets Program.next build the started activity.
 * Fragments inside a navigation host are reached through showsAfterTap and shown, and back pops
 * that host's stack. Every step that posts work is followed by settle so the main looper drains
 * before any assertion. A picker's result is handed to the screen that opened it by hand with
 * Robolectric's receiveResult, since each activity is built on its own and the two are not linked.
 */
package dk.talromex.screens.internal

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.screens.account.AccountActivity
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens_mvp.internal.InternalFeaturesActivity
import dk.talromex.screens_mvp.internal.InternalFlowsActivity
import dk.talromex.screens_mvp.internal.animations.InternalAnimationPlayerFragment
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity
import dk.talromex.screens_mvp.internal.components.BottomSheetExamplesFragment
import dk.talromex.screens_mvp.internal.components.BottomSummaryExamplesFragment
import dk.talromex.screens_mvp.internal.components.SectionFooterExamplesFragment
import dk.talromex.screens_mvp.internal.components.SectionTitleExamplesFragment
import dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesActivity
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet
import dk.talromex.view.widget.component.StepperCell
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenContents
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingScreenArgs
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/**
 * The app's internal developer screens, reached as a developer build shows them: the account's
 * internal features cell opens the features screen, whose cells open the flows, the animations,
 * the date times showcase and the components (the new ones and the old view ones); the flows open
 * their pickers and flows, a date picked comes back to them; the old components open each group,
 * the cells and views overviews each of their examples, a stepper cell counts; an animation plays;
 * the showcase formats its date times in the size picked.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InternalScreensJobsTest {

    @Test
    fun theInternalFeaturesOpenTheirEntriesAndTheFlowsOpenTheirs() = Program().start().use { program ->
        val features = features(program)
        // The failure message dumps every text found, so a miss shows what the features screen did
        // show.
        assertTrue(texts(features.window.decorView).toString(), "Denmark" in texts(features.window.decorView))

        // Full class names matter here: two of the screens are both called ComponentsActivity but
        // sit in different packages, so only the qualified name tells the new components screen
        // from the old examples one.
        val entries = mapOf(
            "Flows" to "dk.talromex.screens_mvp.internal.InternalFlowsActivity",
            "Animations" to "dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity",
            "Date Times" to "dk.talromex.screens_mvp.internal.datetimes.ShowcaseDateTimesActivity",
            "Components" to "dk.talromex.screens.internal.components.ComponentsActivity",
            "Examples" to "dk.talromex.screens_mvp.internal.components.ComponentsActivity",
        )
        // Each tap builds a new activity, but the next tap still goes to features, because
        // tapOpens taps the activity it is given and not program.screen, which next has replaced.
        entries.forEach { (cell, screen) -> assertEquals(screen, tapOpens(program, features, cell)::class.java.name) }

        // A fresh flows screen, separate from the ones the loop above opened; the loop below taps
        // all its cells on this one.
        val flows = tapOpens(program, features, "Flows") as InternalFlowsActivity
        val flowEntries = mapOf(
            "Date and time picker (datetime)" to "dk.talromex.screens.datetimes.DateAndTimePickerActivity",
            "Multi-date, single-time picker (datetime)" to "dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity",
            "Date interval picker (date)" to "dk.talromex.screens_mvp.datetimes.DateIntervalPickerActivity",
            "Date picker (date)" to "dk.talromex.screens_mvp.datetimes.DatePickerActivity",
            "Multi-date picker (date)" to "dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity",
            "Delete car reason" to "dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonActivity",
            "Select Picture flow" to "dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity",
            "Verify Phone Number" to "dk.talromex.screens.users.phone.VerifyPhoneNumberActivity",
            "Welcome flow" to "dk.talromex.screens.onboarding.WelcomeFlowActivity",
        )
        flowEntries.forEach { (cell, screen) -> assertEquals(screen, tapOpens(program, flows, cell)::class.java.name) }

        // The date picker's pick (its preselected first day) comes back to the flows, which show it.
        val picker = tapOpens(program, flows, "Date picker (date)")
        // The action button confirms the preselected pick, which sets the picker's result.
        picker.findViewById<View>(R.id.actionButton).performClick()
        program.settle()
        // Passes the picker's own intent, so flows can match it to its request, together with the
        // result code and data the picker set.
        shadowOf(flows).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.settle()
        // Either label is accepted, so the check holds whichever of the two days the picker
        // preselects.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() in listOf("Date picked:\nToday", "Date picked:\nTomorrow"))

        // The multi-date picker (its days preselected) asks for the days' time on its time sheet.
        val multi = tapOpens(program, flows, "Multi-date, single-time picker (datetime)") as MultiDateSingleTimePickerActivity
        // program.click searches Compose semantics, so this reaches the add button of the time
        // interval on the multi-date screen.
        program.click(L10n.DateAndTimeIntervalPicker.TimeInterval.add)
        // Reads the sheet from the view model's current state rather than from views;
        // contentsOrNull gives null when the state has no contents, so the assertion then fails
        // with "null" in its message.
        val sheet = multi.viewModel.stateFlow.value.contentsOrNull()?.bottomSheetContent
        assertTrue("the time cell opened $sheet", sheet is MultiDateSingleTimePickerScreenContents.BottomSheetContent.TimePicker)
    }

    @Test
    fun theOldComponentsOpenEachGroupAndEachExampleAndAStepperCounts() = Program().start().use { program ->
        val components = tapOpens(program, features(program), "Examples")
        // Only simple class names are checked for the groups, so the packages of these screens are
        // left open.
        val groups = mapOf(
            "Button examples" to "ButtonComponentsActivity",
            "ProgressHUD examples" to "ProgressHudComponentsActivity",
            "Stream examples" to "StreamComponentsActivity",
            "View examples" to "ViewComponentsActivity",
            "Cell examples" to "CellComponentsActivity",
        )
        // Because mapOf keeps insertion order, "Cell examples" is tapped last, which leaves the
        // cell examples screen as program.screen.
        groups.forEach { (cell, screen) -> assertEquals(screen, tapOpens(program, components, cell)::class.java.simpleName) }
        // The cast is needed because shown and showsAfterTap reach the navigation host through
        // supportFragmentManager.
        val cells = program.screen as AppCompatActivity

        // Each label shows as "<label>Cell examples" and opens "<label>CellFragment", except Base,
        // which opens BaseCellsFragment. Stepper comes last so its fragment is still shown for the
        // count check below.
        val examples = listOf("Base", "Button", "Checkbox", "Radio", "Form", "FormInfo", "IconTop", "InputText", "LabelRight", "Notice", "PriceRight",
            "Slider", "SubtitleUser", "Switch", "TextArea", "Text", "User", "Stepper")
        // Before every tap but the first, back pops the previous example so the list is in front
        // again; for example, at i = 1 ("Button") it leaves BaseCellsFragment first.
        examples.forEachIndexed { i, cell ->
            if (i > 0) back(program, cells)
            val fragment = if (cell == "Base") "BaseCellsFragment" else "${cell}CellFragment"
            assertEquals(fragment, showsAfterTap(program, cells, R.id.cellComponentsNavigationHostFragment, "${cell}Cell examples")::class.java.simpleName)
        }
        // The host's last fragment is still StepperCellFragment from the last iteration;
        // stepperCell3 is the stepper inside it that the tap goes to.
        val stepper = shown(cells, R.id.cellComponentsNavigationHostFragment).requireView().findViewById<StepperCell>(R.id.stepperCell3)
        // The start count is read rather than assumed, so the check holds whatever step the
        // example starts on.
        val count = stepper.step
        stepper.findViewById<View>(R.id.increaseButton).performClick()
        program.settle()
        assertEquals(count + 1, stepper.step)
        // The label must follow the step; from a step of 2, one tap must show "3".
        assertEquals("${count + 1}", stepper.findViewById<TextView>(R.id.countLabelTextView).text.toString())

        // components is still the old examples screen, so this tap builds a new view examples
        // activity.
        val views = tapOpens(program, components, "View examples") as AppCompatActivity
        listOf(
            "SectionTitle examples" to SectionTitleExamplesFragment::class.java,
            "SectionFooter examples" to SectionFooterExamplesFragment::class.java,
            "BottomSummary examples" to BottomSummaryExamplesFragment::class.java,
            "BottomSheet examples" to BottomSheetExamplesFragment::class.java,
        ).forEachIndexed { i, (cell, fragment) ->
            if (i > 0) back(program, views)
            // Fragment classes are compared exactly; as with the cells, back first returns to the
            // list before every tap but the first.
            assertEquals(fragment, showsAfterTap(program, views, R.id.viewComponentsNavigationHostFragment, cell)::class.java)
        }
    }

    @Test
    fun theAnimationsOverviewPlaysAnAnimation() = Program().start().use { program ->
        val animations = tapOpens(program, features(program), "Animations") as InternalAnimationsActivity
        // The overview is the host's current fragment, and its list is looked up in that
        // fragment's view.
        val list = shown(animations, R.id.internalAnimationsNavigationHostFragment).requireView().findViewById<RecyclerView>(R.id.internalAnimationsList)
        // adapter!! throws if the list has no adapter, which also fails the test.
        assertTrue("the overview lists the animations", list.adapter!!.itemCount > 0)
        // Without laidOut the list may have no child views under Robolectric, and getChildAt(0)
        // would return null.
        laidOut(list).getChildAt(0).performClick()
        program.settle()
        val player = shown(animations, R.id.internalAnimationsNavigationHostFragment)
        // Both conditions must hold: the host's front fragment is the player, and its animated
        // view is shown.
        assertTrue("shown: $player", player is InternalAnimationPlayerFragment && player.requireView().findViewById<View>(R.id.animatedView).isShown)
    }

    @Test
    fun theDateTimesShowcaseFormatsInTheSizePicked() = Program().start().use { program ->
        val showcase = tapOpens(program, features(program), "Date Times") as ShowcaseDateTimesActivity
        // A lambda, so each call reads the cell again after the size changes; the cell's texts are
        // joined with ", ".
        val nextYear = { texts(showcase.findViewById(R.id.nextYearDateTimeCell)).joinToString() }
        // Captured before any change, under the size the screen starts with, which the checks
        // below treat as the small one.
        val small = nextYear()
        showcase.findViewById<View>(R.id.formattingSizeCell).performClick()
        program.settle()
        // single() fails when there is no sheet or more than one.
        val sheet = showcase.supportFragmentManager.fragments.filterIsInstance<SingleChoiceStringsBottomSheet>().single()
        // The tap assumes the sheet lists its rows in FormattingSize's order, so the enum's
        // ordinal picks the medium row. If MEDIUM is second, ordinal 1 taps the second laid-out
        // row.
        laidOut(sheet.requireView().allViews.filterIsInstance<RecyclerView>().first()).getChildAt(FormattingSize.MEDIUM.ordinal).performClick()
        program.settle()

        // A year from today, at a random time: the small size without its weekday, the medium one with it.
        val date = LocalDate.now().plusYears(1)
        // The size cell now shows just the picked size.
        assertEquals(listOf("Medium"), texts(showcase.findViewById(R.id.formattingSizeCell)))
        // For a date on the 5th, the small form must start with "5 " and still hold ", ".
        assertTrue(small, small.startsWith("${date.dayOfMonth} ") && ", " in small)
        // The medium form puts the English short weekday first whatever the device locale, for
        // example "Tue, 5 ".
        assertTrue(nextYear(), nextYear().startsWith("${date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)}, ${date.dayOfMonth} "))
    }

    @Test
    fun theKeylessBluetoothScreenKeepsTheLocksDebugBytesApartFromItsStatus() = Program().start().use { program ->
        program.logIn("dev@app.example", "secret-1")
        // as? turns a screen of another type into null, so checkNotNull fails and lists what was
        // started.
        val keyless = checkNotNull(program.open(KeylessBluetoothTestingScreenArgs) as? KeylessBluetoothTestingActivity) { "opened ${program.started}" }
        // What the lock's manager tells its listeners as the lock's debug characteristic indicates bytes.
        keyless.viewModel.onCloudBoxxBleDebug(byteArrayOf(1, -1))
        // Lets the view model publish the state that the update produced.
        program.settle()

        val contents = checkNotNull(keyless.viewModel.stateFlow.value.contentsOrNull())
        // The bytes land in the debug list unchanged and in the same order.
        assertEquals(listOf<Byte>(1, -1), contents.cloudBoxxBleDebugByteList)
        // The status list stays null, so the debug bytes did not go into the status field.
        assertEquals(null, contents.cloudBoxxBleStatus1ByteList)
    }

    /** Logs in and taps the account's internal features cell (a developer build shows it): the features screen. */
    private fun features(program: Program): InternalFeaturesActivity {
        // Each test that uses features logs in here, so it must not log in a second time itself.
        program.logIn("dev@app.example", "secret-1")
        // The message lists the screens started if the account screen did not open.
        assertTrue("opened ${program.started}", program.open(AccountScreenArgs) is AccountActivity)
        program.click("Internal features")
        // next builds the activity that the cell started; any other type becomes null and fails
        // with the started list.
        return checkNotNull(program.next() as? InternalFeaturesActivity) { "the internal features cell opened ${program.started}" }
    }

    /** Taps the cell of [screen] that shows [cell]; the screen it opened. */
    private fun tapOpens(program: Program, screen: Activity, cell: String): Activity {
        // tap walks up from the matching TextView to the first view that has a click listener.
        tap(screen, cell)
        program.settle()
        // next returns null when the tap started nothing, which fails here with the tapped
        // screen's name.
        return checkNotNull(program.next()) { "${screen::class.simpleName}'s cell opened nothing" }
    }

    /** Taps the cell that shows [cell] in [screen]'s navigation host [host]; the fragment it then shows. */
    private fun showsAfterTap(program: Program, screen: AppCompatActivity, host: Int, cell: String): Fragment {
        tap(screen, cell)
        program.settle()
        // Also fails when the new fragment's view is not shown, even if the fragment exists.
        return shown(screen, host).also { assertTrue("${it::class.simpleName} shows nothing", it.requireView().isShown) }
    }

    /**
     * The last child fragment of the navigation host is the destination in front; the cast throws
     * if host is not a NavHostFragment.
     */
    private fun shown(screen: AppCompatActivity, host: Int): Fragment =
        (screen.supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.fragments.last()

    /** [list] laid out at a phone's size (a list in a sheet or a navigation host may not be yet under Robolectric). */
    private fun laidOut(list: RecyclerView) = list.apply {
        // Exact specs for a 1080 × 1920 size make the list create its visible rows whatever size
        // the test window has.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun back(program: Program, screen: AppCompatActivity) {
        // Going through the dispatcher lets a registered callback, such as the navigation host's,
        // handle back before the activity would.
        screen.onBackPressedDispatcher.onBackPressed()
        program.settle()
    }
}
