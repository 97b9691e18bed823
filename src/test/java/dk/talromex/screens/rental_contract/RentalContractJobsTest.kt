/*
 * Walks a rental's contract screens on the host, one test per path, against a stub backend whose
 * contract objects the tests read and set directly. Each test builds a contract through `contract`
 * (renter logged in, start phase) or `returnContract` (owner logged in, finish phase), naming the
 * steps the server will hand out in order. It then opens a step's screen, types or taps, and
 * presses next; the screen saves to the stub, and `program.next()` returns the step opened after
 * it, or null when none opens. Compose controls in a dialog's window are reached through `roots`,
 * `flatten` and `click(label, roots)`, and a signature is drawn by `sign`.
 */
package dk.talromex.screens.rental_contract

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.widget.EditText
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.rental.booking.RentalBookingActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitActivity
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.utils.L10n
import java.io.File
import kotlinx.io.files.Path
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.ContractArea

/**
 * A rental's contract at its start, as the renter walks it: each step shows what the contract
 * holds, takes the renter's input, saves it on the server and opens the step the server names next
 * (fuel, mileage, good to know, review, signature, complete, then the rental); a mileage below
 * the car's last reading is flagged and not saved. At the rental's end the owner walks its return the
 * same way (fuel and mileage at return, incidents, extra costs, signature, the keys, complete), which ends it.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalContractJobsTest {

    /**
     * Logs the renter in, adds the owner as a second account, and creates a contract between the
     * owner and the backend's first account. Its last mileage of 42 000 km is the reading that
     * later mileages are checked against.
     */
    private fun Program.contract(steps: List<RentalContractStep>): ContractArea.Contract {
        logIn("renter@app.example", "secret-1")
        val owner = backend.addAccount("owner@app.example", "secret-2", "Ole", "Holm", CountryCode.Denmark)
        return backend.contracts.addContract(owner, backend.accounts().first(), "Volvo V70", lastMileage = 42_000, steps = steps)
    }

    /**
     * The contract's steps are the start steps without CONDITION, and each screen below is
     * asserted in the order the server hands them out.
     */
    @Test
    fun theRenterWalksTheContractsStartAndSignsIt() = Program().start().use { program ->
        val contract = program.contract(ContractArea.START_STEPS - RentalContractStep.CONDITION)

        // `open` returns the activity it started. Its class name is collected in
        // `program.started`, which each failure message prints.
        assertTrue("opened ${program.started}", program.open(RentalContractFuelScreenArgs(RentalContractPhase.START, contract.rentalId)) is RentalContractFuelActivity)
        // Types into the field labelled with the fuel title. The value reaches the stub only when
        // next is pressed, as the assertion right after it checks.
        program.type(ContractArea.FUEL_TITLE, "75")
        program.click(L10n.Shared.next)
        assertEquals(75, contract.fuelLevel)

        // `next()` returns the activity the previous step started. The saved fuel and mileage are
        // read back from the stub contract, not from the screen.
        assertTrue("opened ${program.started}", program.next() is RentalContractMileageActivity)
        program.type(ContractArea.MILEAGE_TITLE, "42350")
        program.click(L10n.Shared.next)
        assertEquals(42_350L, contract.mileage)

        assertTrue("opened ${program.started}", program.next() is RentalContractGoodToKnowActivity)
        // The good-to-know screen shows the fuel level saved two steps earlier, formatted as "75
        // %".
        assertTrue(program.texts().toString(), "75 %" in program.texts())
        program.click(L10n.Rental.Contract.Steps.GoodToKnow.action)

        assertTrue("opened ${program.started}", program.next() is RentalContractReviewContractActivity)
        // The review screen lists the contract in view-based cells, which `program.texts()`
        // doesn't cover, so `viewTexts` reads them instead. "42350 km" is the mileage typed above.
        val contractTexts = program.viewTexts()
        assertTrue(contractTexts.toString(), "Volvo V70" in contractTexts && "42350 km" in contractTexts && L10n.Rental.Contract.Steps.ReviewContract.Car.Model.title in contractTexts)
        program.click(L10n.Shared.next)

        assertTrue("opened ${program.started}", program.next() is RentalContractSignatureActivity)
        // A stroke must be on the pad before next saves a signature.
        program.sign()
        program.click(L10n.Shared.next)
        assertNotNull("the signature is saved", contract.signature)

        // The contract moves on to its complete step, which completes it on the server and shows the server's answer.
        assertEquals(RentalContractStep.COMPLETE, contract.step)
        // The complete step finishes the contract on the server when it opens, so `complete` is
        // already true before anything is tapped here.
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
        assertTrue(program.texts().toString(), listOf("The rental has started", "The contract is signed. Have a good trip!", "Go to the rental").all { it in program.texts() })
        assertTrue("the contract is completed", contract.complete)
        // Its action leaves the contract for the step the server names next (close): the rental, over the main screen.
        program.click("Go to the rental")
        // `started` holds class names. Both the booking screen and the main screen under it must
        // appear there.
        assertTrue("opened ${program.started}", program.next() is RentalBookingActivity && MainActivity::class.java.name in program.started)
    }

    /** The owner's car, whose rental started (its contract's start completed at 75 % and 42350 km), at its return. */
    private fun Program.returnContract(steps: List<RentalContractStep> = ContractArea.FINISH_STEPS): ContractArea.Contract {
        // Logs the owner in and adds the renter, so here the backend's first account is the owner.
        logIn("owner@app.example", "secret-1")
        val renter = backend.addAccount("renter@app.example", "secret-2", "Rita", "Lund", CountryCode.Denmark)
        // The start contract is marked completed at 75 % fuel and 42 350 km. `addReturn` builds
        // the return contract from it, and its `started` points back to it.
        val start = backend.contracts.addContract(backend.accounts().first(), renter, "Volvo V70", lastMileage = 42_000)
        start.fuelLevel = 75
        start.mileage = 42_350
        start.complete = true
        return backend.contracts.addReturn(start, steps)
    }

    /**
     * Walks every finish step in their default order, from fuel to complete.
     */
    @Test
    fun theOwnerTakesTheCarBackAndTheRentalEnds() = Program().start().use { program ->
        val contract = program.returnContract()

        // Opens the same fuel screen as at the start, but in the FINISH phase, so its input goes
        // to the return contract.
        assertTrue("opened ${program.started}", program.open(RentalContractFuelScreenArgs(RentalContractPhase.FINISH, contract.rentalId)) is RentalContractFuelActivity)
        program.type(ContractArea.FUEL_TITLE, "50")
        program.click(L10n.Shared.next)
        assertTrue("opened ${program.started}", program.next() is RentalContractMileageActivity)
        program.type(ContractArea.MILEAGE_TITLE, "43150")
        program.click(L10n.Shared.next)
        // The return readings are saved on the return contract, while the start contract keeps its
        // own. Driven: 43 150 − 42 350 = 800 km; fuel missing: 75 − 50 = 25 %.
        assertEquals("the readings at return", 50 to 43_150L, contract.fuelLevel to contract.mileage)
        assertEquals("the start's stay", 75 to 42_350L, contract.started!!.fuelLevel to contract.started.mileage)

        // No incidents: the car was not damaged, the answer the step starts with.
        assertTrue("opened ${program.started}", program.next() is RentalContractReportIncidentsActivity)
        // Nothing is tapped, so next is sent with the step's starting answer, no damage.
        program.click(L10n.Shared.next)

        // The extra costs: 200 km over the allowance at 2 kr, and the 25 % fuel missing and a cleaning, which the owner prices.
        assertTrue("opened ${program.started}", program.next() is RentalContractManualExtraCostsActivity)
        // The mileage cost comes priced as 200 km × 2 = 400 DKK. The missing fuel is only named
        // and left for the owner to price.
        assertTrue(program.texts().toString(), listOf("Mileage: 200 km", "400 DKK", "Fuel: 25 %").all { it in program.texts() })
        // The field labelled by the fuel line takes the owner's price for the 25 %.
        program.type("Fuel: 25 %", "150")
        program.type(L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.title, "100")
        // Total: 400 (mileage) + 150 (fuel) + 100 (other) = 650 DKK, updated as the fields are
        // typed.
        assertTrue("the total: ${program.texts()}", "650 DKK" in program.texts())
        program.click(L10n.Shared.next)
        // Only the owner's two prices are checked as saved, each read as a float from its amount.
        assertEquals(listOf(150f, 100f), listOf(contract.extraCosts?.missingFuelAmount, contract.extraCosts?.otherCosts).map { it?.amount?.floatValue })

        assertTrue("opened ${program.started}", program.next() is RentalContractSignatureActivity)
        program.sign()
        program.click(L10n.Shared.next)
        assertNotNull("the owner's signature is saved", contract.signature)

        assertTrue("opened ${program.started}", program.next() is RentalContractKeyReturnActivity)
        assertTrue(program.texts().toString(), ContractArea.KEY_RETURN_TITLE in program.texts())
        program.click(L10n.Shared.next)

        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
        assertTrue(program.texts().toString(), listOf("The rental has ended", "The car is returned. Thank you for the rental!").all { it in program.texts() })
        assertTrue("the return is completed: the rental ends", contract.complete)
        program.click("Go to the rental")
        assertTrue("opened ${program.started}", program.next() is RentalBookingActivity)
    }

    /**
     * Uses a short step list that starts at manual extra costs, so the readings are set on the
     * stub by hand.
     */
    @Test
    fun extraCostsAboveWhatIsChargedAutomaticallyAreSavedOnlyOnceTheOwnerAgreesToBePaidDirectly() = Program().start().use { program ->
        val contract = program.returnContract(listOf(RentalContractStep.MANUAL_EXTRA_COSTS, RentalContractStep.SIGNATURE_OWNER, RentalContractStep.COMPLETE))
        // Fuel matches the start's 75 %, so no fuel is missing; the mileage is 150 km above the
        // start's.
        contract.fuelLevel = 75
        contract.mileage = 42_500

        program.open(RentalContractManualExtraCostsScreenArgs(RentalContractPhase.FINISH, contract.rentalId))
        // 1200 DKK is above the 1000 DKK charged to the card, which triggers the dialog.
        program.type(L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.title, "1200")
        program.click(L10n.Shared.next)

        // Above the 1000 DKK charged to the renter's card, the owner is asked to settle with the renter directly.
        val dialog = ShadowDialog.getLatestDialog()
        // `ShadowDialog` keeps the dialog shown most recently. The check is on null or not
        // showing.
        assertTrue("no dialog: ${program.texts()}", dialog?.isShowing == true)
        assertTrue(texts(dialog.window!!.decorView).toString(), L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.title in texts(dialog.window!!.decorView))
        assertNull("nothing is saved yet", contract.extraCosts)
        // While the dialog waits for an answer, the stub holds no costs and no step has started.
        assertNull("no next step opens", program.next())

        // The OK control lives in the dialog's own window, so it is searched among that window's
        // Compose roots, not the screen's.
        program.click(L10n.Shared.ok, roots(dialog.window!!.decorView))
        // Only after the owner agrees are the costs saved, and the signature step follows.
        assertEquals(1200f, contract.extraCosts?.otherCosts?.amount?.floatValue)
        assertTrue("opened ${program.started}", program.next() is RentalContractSignatureActivity)
    }

    /**
     * Checks that a mileage below the car's last reading is refused on the screen and never
     * reaches the stub.
     */
    @Test
    fun aMileageBelowTheLastReadingIsFlaggedAndNotSaved() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.MILEAGE, RentalContractStep.COMPLETE))

        // 41 000 km is below the 42 000 km last reading set in `contract`, so the screen must
        // refuse it.
        program.open(RentalContractMileageScreenArgs(RentalContractPhase.START, contract.rentalId))
        program.type(ContractArea.MILEAGE_TITLE, "41000")
        program.click(L10n.Shared.next)

        // The notice shows, the stub keeps no mileage, and the contract stays on MILEAGE with no
        // next screen.
        assertTrue(program.texts().toString(), L10n.Rental.Contract.Steps.Mileage.mileageTooLowNotice in program.texts())
        assertNull("the mileage is not saved", contract.mileage)
        assertEquals(RentalContractStep.MILEAGE, contract.step)
        assertNull("no next step opens", program.next())
    }

    @Test
    fun theRenterWaitsUntilTheOwnerConfirmsTheHandover() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.MILEAGE, RentalContractStep.WAIT, RentalContractStep.COMPLETE))
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: the waiting animation would otherwise play forever

        program.open(RentalContractMileageScreenArgs(RentalContractPhase.START, contract.rentalId))
        program.type(ContractArea.MILEAGE_TITLE, "42350")
        program.click(L10n.Shared.next)
        // After a valid mileage the server names the wait step. Its text uses the owner's name
        // given in `contract`.
        assertTrue("opened ${program.started}", program.next() is RentalContractWaitActivity)
        assertTrue(program.texts().toString(), "Waiting for Ole Holm to confirm the handover." in program.texts())
        // With `confirmed` still unset, the wait screen stays in front and starts nothing.
        assertNull("it waits", program.next())

        // The owner confirms on their phone: the next poll moves the contract on.
        contract.confirmed = true
        // With the choreographer paused, settle() runs the clock forward so the screen's next poll
        // sees `confirmed` set.
        program.settle()
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
        assertTrue("the contract is completed", contract.complete)
    }

    @Test
    fun aDeclinedHandoverIsShownAndEndsTheWait() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.WAIT, RentalContractStep.COMPLETE))
        // False stands for a handover the owner declined. The wait screen is opened directly, with
        // its arguments in rental-then-phase order.
        contract.confirmed = false
        ShadowChoreographer.setPaused(true)

        program.open(RentalContractWaitScreenArgs(contract.rentalId, RentalContractPhase.START))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no dialog: ${program.texts()}", dialog?.isShowing == true)
        assertTrue(texts(dialog.window!!.decorView).toString(), "Ole Holm declined the handover." in texts(dialog.window!!.decorView))

        // Confirming the dialog closes the wait screen without starting a step, and the contract
        // stays on WAIT.
        program.click("OK", roots(dialog.window!!.decorView))
        assertTrue("the wait screen closes", program.screen.isFinishing)
        assertNull("no next step opens", program.next())
        assertEquals(RentalContractStep.WAIT, contract.step)
    }

    @Test
    fun theOwnerReportsAnIncidentWithAPictureAtReturn() = Program().start().use { program ->
        val contract = program.returnContract(listOf(RentalContractStep.REPORT_INCIDENTS, RentalContractStep.SIGNATURE_OWNER, RentalContractStep.COMPLETE))
        ShadowChoreographer.setPaused(true)

        program.open(RentalContractReportIncidentsScreenArgs(RentalContractPhase.FINISH, contract.rentalId))
        // Answers yes on the damage question. settle() lets the answer apply before next is
        // pressed.
        tap(program.screen, L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.yes)
        program.settle()
        program.click(L10n.Shared.next)

        // The car was damaged: the incident is created on the server and its report opens.
        val report = program.next()
        assertTrue("opened ${program.started}", report is RentalContractDamageActivity)
        // Pressing next with yes creates exactly one incident on the stub, which the report screen
        // edits.
        val incident = contract.damages.single()
        // Returns the first EditText found depth-first under a view, or null if there is none. The
        // description cell wraps its input field.
        fun editText(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        editText(report!!.findViewById(R.id.descriptionCell))!!.setText("A scratch on the rear bumper")
        program.settle()
        // The save button stays disabled until at least one picture is attached, even with a
        // description.
        assertFalse("no picture yet: it can't be saved", report.findViewById<View>(R.id.actionButton).isEnabled)

        // A picture from the picture flow (the camera or gallery) is uploaded to the incident.
        tap(report, L10n.Rental.Contract.Steps.Damage.Photos.addPhoto)
        program.settle()
        // The add-photo action starts the picture flow for a result, which the shadow records
        // without running it.
        val flow = shadowOf(report).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)
        // A 30×30 JPEG in the cache dir stands in for the picture the flow would return.
        val picture = File(report.cacheDir, "scratch.jpeg").apply { outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The flow's result is sent as JSON from the app's object mapper, under the "EXTRA_RESULT"
        // extra with RESULT_OK.
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        shadowOf(report).receiveResult(flow.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        program.settle()
        // Receiving the result uploads the file, and the incident's single stored picture has the
        // same bytes.
        assertArrayEquals(picture.readBytes(), incident.pictures.values.single())

        assertTrue("it can be saved", report.findViewById<View>(R.id.actionButton).isEnabled)
        tap(report, L10n.Shared.save)
        program.settle()
        assertEquals("A scratch on the rear bumper", incident.description)
        assertTrue("the report closes", report.isFinishing)

        // Back on the step, the incident is listed, and the contract moves on.
        program.reopen(RentalContractReportIncidentsActivity::class.java)
        assertTrue(program.viewTexts().toString(), "A scratch on the rear bumper" in program.viewTexts())
        program.click(L10n.Shared.next)
        assertTrue("opened ${program.started}", program.next() is RentalContractSignatureActivity)
    }

    @Test
    fun extraCostsAreChargedAutomaticallyFromTheReadingsAtReturn() = Program().start().use { program ->
        val contract = program.returnContract(listOf(RentalContractStep.MILEAGE, RentalContractStep.AUTOMATIC_EXTRA_COSTS, RentalContractStep.SIGNATURE_OWNER, RentalContractStep.COMPLETE))
        // 50 % fuel against the start's 75 % leaves 25 % missing. The mileage typed gives 43 150 −
        // 42 350 = 800 km driven.
        contract.fuelLevel = 50
        ShadowChoreographer.setPaused(true)

        program.open(RentalContractMileageScreenArgs(RentalContractPhase.FINISH, contract.rentalId))
        program.type(ContractArea.MILEAGE_TITLE, "43150")
        program.click(L10n.Shared.next)

        // 25 % of fuel missing at 6 DKK a percent and 200 km over the allowance at 2 DKK: 550 DKK on the renter's card.
        assertTrue("opened ${program.started}", program.next() is RentalContractAutomaticExtraCostsActivity)
        // 150 DKK is 25 % × 6 DKK, and 400 DKK is 200 km over × 2 DKK. Their sum, 550 DKK, is
        // shown in a view-based cell.
        assertTrue(program.texts().toString(), listOf("800 km", "150 DKK", "400 DKK").all { it in program.texts() })
        assertTrue(program.viewTexts().toString(), "550 DKK" in program.viewTexts())
        program.click(L10n.Shared.next)
        assertTrue("opened ${program.started}", program.next() is RentalContractSignatureActivity)
    }

    /** What the screen's view-based parts show (the contract's cells, inside the Compose screen). */
    private fun Program.viewTexts(): List<String> {
        // Collects text depth-first, only from TextViews that are shown and not blank; any other
        // leaf view gives nothing.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Starts from the decor view of the activity in front, so dialogs and other windows are
        // left out.
        return texts(screen.window.decorView)
    }

    /**
     * Finds the Compose roots in a view tree. It stops at each root and does not look inside it.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lists a node and all of its descendants, parent before children, from the unmerged tree, so
     * each text sits on its own node.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    /** Taps the control that shows [label] in [roots] (a dialog's window). */
    private fun Program.click(label: String, roots: List<ViewRootForTest>) {
        // Matches the node whose text pieces joined equal the label exactly. `first` throws if
        // none matches.
        val node = roots.flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label }
        // The text node is often not clickable itself, so the walk starts at the node and goes up
        // to the nearest one with an OnClick action, then runs it.
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Draws a stroke across the signature pad, as a finger does. */
    private fun Program.sign() {
        // The pad is found by the bounds of its placeholder text in the screen's first Compose
        // root.
        val root = roots(screen.window.decorView).first()
        val pad = flatten(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == L10n.Rental.Contract.Steps.Signature.placeholder }
            .boundsInRoot
        // All events share one down time. Each step is 16 ms later and 15 px further right at the
        // pad's vertical center, so step 12 ends 190 px from the pad's left.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val event = MotionEvent.obtain(start, start + step * 16L, action, pad.left + 10f + step * 15f, pad.center.y, 0)
            // Touches go to the Compose root view, as a finger's would, not through semantics
            // actions.
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 12)
        // Lets the stroke be processed before the caller presses next.
        settle()
    }
}
