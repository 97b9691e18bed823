/*
 * Drives the rental contract's step screens end to end against the stub backend. Each test builds
 * a contract whose step list names the step under test followed by COMPLETE, opens that step's
 * screen with its args, and acts on it through taps, Compose semantics actions or handed-in
 * picture flow results. Each test then checks the stub contract's state and which activity
 * Program.next() reports as started. The private helpers read the screen three ways: viewTexts
 * walks the classic View tree, nodes walks the Compose semantics trees hosted inside it, and
 * windowTexts reads every window, dialogs included. Program.settle() follows each action so that
 * queued work and recomposition have run before anything is read.
 */
package dk.talromex.screens.rental_contract

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.HostTestRunner
import dk.talromex.R
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.screens.account.canTap
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.onboarding.tap
import dk.talromex.screens.onboarding.texts
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens_mvp.cars.inReach
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity
import dk.talromex.screens_mvp.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.L10n
import java.io.File
import java.util.Base64
import kotlinx.io.files.Path
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.ContractArea
import stubs.bluetooth.CloudBoxxStandIn

/**
 * The contract's steps for a car with a GSM box and the renter's identity check: the renter unlocks the
 * car from the app at the rental's start and locks it at its return, once the car's check list is ticked;
 * a box that does not answer leaves the car locked and says so, and one that failed hands the unlock to the
 * contract's Bluetooth step next to the car. The renter's driver's licence is
 * photographed and its details ticked off before the contract moves on.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalContractStepsJobsTest {

    /**
     * Logs in the renter first, then adds the owner and a contract between the owner and
     * backend.accounts().first(), so the test expects the logged-in renter to be the first account
     * in the stub's list. The contract starts at 42 000 km and walks exactly the given steps in
     * order.
     */
    private fun Program.contract(steps: List<RentalContractStep>): ContractArea.Contract {
        logIn("renter@app.example", "secret-1")
        val owner = backend.addAccount("owner@app.example", "secret-2", "Ole", "Holm", CountryCode.Denmark)
        return backend.contracts.addContract(owner, backend.accounts().first(), "Volvo V70", lastMileage = 42_000, steps = steps)
    }

    /**
     * The start phase walks UNLOCK_GSM, UNLOCK_EXTRA and COMPLETE. The finish phase is a separate
     * return contract made from the start one, so both phases are read off the same stub objects.
     */
    @Test
    fun theRenterUnlocksTheGsmCarAtTheStartAndLocksItAtReturn() = Program().start().use { program ->
        val start = program.contract(listOf(RentalContractStep.UNLOCK_GSM, RentalContractStep.UNLOCK_EXTRA, RentalContractStep.COMPLETE))

        assertTrue("opened ${program.started}", program.open(RentalContractUnlockGsmScreenArgs(RentalContractPhase.START, start.rentalId)) is RentalContractUnlockGsmActivity)
        // Uses viewTexts, not texts, because the step's hint sits in a view-based cell inside the
        // Compose screen.
        assertTrue(program.viewTexts().toString(), "The key is in the glove compartment." in program.viewTexts())
        program.click(L10n.Rental.Contract.Steps.UnlockGsm.action)
        // The unlock reaches the stub contract, so its carLocked flag shows the server's side of
        // the action.
        assertFalse("the car is unlocked", start.carLocked)
        // What to do before driving off, then the contract completes.
        assertTrue("opened ${program.started}", program.next() is RentalContractUnlockExtraActivity)
        assertTrue(program.texts().toString(), "The car is unlocked" in program.texts())
        program.click("Start the trip")
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
        // The COMPLETE screen opening is not enough on its own: the stub contract must also report
        // the rental as started.
        assertTrue("the rental has started", start.complete)

        // At return (the readings taken: 75 % and 42350 km at the start, 50 % and 43150 km now), the car is
        // locked from the app once the renter has ticked its check list, and the summary compares the readings.
        start.fuelLevel = 75
        // The start readings are set before addReturn, because the return's summary compares them
        // with the end readings set next: 43 150 − 42 350 gives the 800 km asserted below.
        start.mileage = 42_350
        val end = program.backend.contracts.addReturn(start, listOf(RentalContractStep.LOCK_GSM, RentalContractStep.CONTRACT_SUMMARY_RENTER, RentalContractStep.COMPLETE))
        end.fuelLevel = 50
        end.mileage = 43_150
        assertTrue("opened ${program.started}", program.open(RentalContractLockGsmScreenArgs(RentalContractPhase.FINISH, end.rentalId)) is RentalContractLockGsmActivity)
        val checks = with(L10n.Rental.Contract.Steps.LockGsm.Check.Steps) { listOf(carIsClean, gloveCompartment, nothingInCar, outsideTheCar) }
        // Ticks three of the four check items. The lock action must stay disabled until the fourth
        // is ticked, and settle() lets the Compose screen recompose before canTap reads it.
        checks.dropLast(1).forEach { tap(program.screen, it) }
        program.settle()
        assertFalse("not every item is ticked", program.canTap(L10n.Rental.Contract.Steps.LockGsm.action))
        tap(program.screen, checks.last())
        program.settle()
        program.click(L10n.Rental.Contract.Steps.LockGsm.action)
        assertTrue("the car is locked", end.carLocked)

        assertTrue("opened ${program.started}", program.next() is RentalContractContractSummaryActivity)
        // Fuel goes from 75 % to 50 % and 800 km are driven. Since the test expects 200 km over
        // the allowance, the stub contract's allowance here comes to 600 km. all{} requires every
        // one of the five texts to be on screen.
        assertTrue(program.viewTexts().toString(), listOf("75 %", "50 %", "800 km", "200 km over the allowance.", L10n.Rental.Contract.Steps.ContractSummary.Mileage.UsedMileage.title).all { it in program.viewTexts() })
        program.click(L10n.Shared.next)
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
    }

    @Test
    fun theRenterReviewsTheCarsKnownDamagesAndReportsANewOne() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.REVIEW_DAMAGE, RentalContractStep.COMPLETE))
        // Seeds one known damage, stamped now, before the screen opens, so the review loads it
        // from the stub.
        contract.knownDamages += BackendDateTime.now() to "A dent in the left door"

        assertTrue("opened ${program.started}", program.open(RentalContractReviewDamageScreenArgs(RentalContractPhase.START, contract.rentalId)) is RentalContractReviewDamageActivity)
        // The known damages lie below the first screenful, so the list is scrolled before its
        // texts are read.
        program.scrollDown()
        assertTrue(program.texts().toString(), "A dent in the left door" in program.texts())

        // A new damage is created on the server and its report opens.
        program.click(L10n.Rental.Contract.Steps.ReviewDamage.Document.reportDamage)
        assertTrue("opened ${program.started}", program.next() is RentalContractDamageActivity)
        // single() also fails when the report created no damage or several, so exactly one new
        // DAMAGE must exist on the server.
        assertEquals(RentalContractDamageKind.DAMAGE, contract.damages.single().kind)
    }

    @Test
    fun aGsmBoxThatDoesNotAnswerLeavesTheCarLockedAndSaysSo() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.UNLOCK_GSM, RentalContractStep.COMPLETE))
        // With the GSM box offline and no Bluetooth box on the contract, the unlock has nothing to
        // fall back to.
        contract.gsmOnline = false

        program.open(RentalContractUnlockGsmScreenArgs(RentalContractPhase.START, contract.rentalId))
        program.click(L10n.Rental.Contract.Steps.UnlockGsm.action)

        // The error shows in a dialog window outside the screen's own decor view, so windowTexts
        // searches every window root.
        assertTrue(windowTexts().toString(), L10n.Error.unknown in windowTexts())
        assertTrue("the car stays locked", contract.carLocked)
        // The contract's step stays at UNLOCK_GSM, and next() returning null confirms that no
        // screen was started, so the renter remains on the unlock step.
        assertEquals(RentalContractStep.UNLOCK_GSM, contract.step)
        assertNull("no next step opens", program.next())
        assertTrue("it can be tried again", program.canTap(L10n.Rental.Contract.Steps.UnlockGsm.action))
    }

    @Test
    fun aFailedGsmBoxHandsTheUnlockToBluetoothNextToTheCarAndTheContractGoesOn() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.UNLOCK_GSM, RentalContractStep.COMPLETE))
        val box = CloudBoxxStandIn("84000017DC217103", "00:17:DC:21:71:03")
        contract.gsmOnline = false
        contract.bluetoothBox = box
        // inReach(box) is applied before the screen opens, so the box is set up before the
        // Bluetooth step starts.
        inReach(box)

        program.open(RentalContractUnlockGsmScreenArgs(RentalContractPhase.START, contract.rentalId))
        program.click(L10n.Rental.Contract.Steps.UnlockGsm.action)
        // The box's device failure opens the contract's Bluetooth step, which unlocks the car through the box.
        assertTrue("opened ${program.started}", program.next() is RentalContractBluetoothActivity)
        // The Bluetooth step is a view-based screen, so its action button is clicked directly, and
        // settle() then runs the unlock.
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        program.settle()

        // Unlocked means both flags are cleared: the box must be neither immobilized nor
        // central-locked.
        assertFalse("the box is unlocked", box.immobilized || box.centralLocked)
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
    }

    @Test
    fun theRenterPhotographsTheDriversLicenceAndTicksItsDetails() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.IDENTITY_VERIFICATION, RentalContractStep.COMPLETE))

        // open returns a nullable activity, so !! fails the test at once if nothing opened, before
        // the type check runs.
        val screen = program.open(RentalContractIdentityVerificationScreenArgs(RentalContractPhase.START, contract.rentalId))!!
        assertTrue("opened ${program.started}", screen is RentalContractIdentityVerificationActivity)
        assertTrue(program.viewTexts().toString(), ContractArea.DRIVERS_LICENSE_NUMBER in program.viewTexts())
        // Ticks the name, the licence number and the age rule. With these ticked but no picture
        // taken yet, next must stay disabled.
        listOf("Anna Berg", ContractArea.DRIVERS_LICENSE_NUMBER, "The renter must be at least 21 years old.").forEach { tap(screen, it) }
        program.settle()
        assertFalse("no picture yet", program.canTap(L10n.Shared.next))

        // The licence's picture, from the picture flow the hint's OK starts (the camera or gallery).
        screen.findViewById<View>(R.id.driverLicenseImageCell).performClick()
        // The cell's click shows a hint dialog. After settling, its positive button is pressed,
        // which starts the picture flow for a result.
        program.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        program.settle()
        // nextStartedActivityForResult carries the flow's intent with its request code, which
        // receiveResult below needs to route the result back to this screen.
        val flow = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)
        // Writes a real 30×20 JPEG at quality 90 into the cache dir, so the screen can read and
        // upload an actual file by its path.
        val picture = File(screen.cacheDir, "licence.jpeg").apply { outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The flow's result travels as JSON made by DEFAULT_OBJECT_MAPPER under the EXTRA_RESULT
        // extra, and the screen parses it back.
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        shadowOf(screen).receiveResult(flow.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        program.settle()

        program.click(L10n.Shared.next)
        // The stub keeps the picture base64-encoded. Decoding it with the MIME decoder, which
        // skips line breaks, must give back the file's exact bytes.
        assertArrayEquals(picture.readBytes(), Base64.getMimeDecoder().decode(contract.driversLicensePicture))
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
    }

    @Test
    fun theRenterTakesTheLastConditionPictureAndMovesOn() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.CONDITION, RentalContractStep.COMPLETE))
        // The pictures taken before (the flow through all of them was left early): all but the driver's front.
        RentalContractConditionPhotoName.entries.filter { it != RentalContractConditionPhotoName.DRIVER_FRONT }.forEach { contract.photos[it] = byteArrayOf(1) }

        // Every condition photo except DRIVER_FRONT is already on the contract, so only that one
        // angle is missing when the screen opens.
        val screen = program.open(RentalContractConditionScreenArgs(RentalContractPhase.START, contract.rentalId))!!
        assertTrue("opened ${program.started}", screen is RentalContractConditionActivity)
        program.scrollDown()
        assertFalse("a picture is missing", program.canTap(L10n.Shared.next))

        // The missing picture from the camera (the picture flow's result, handed in).
        program.click(L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverFront)
        // As with the licence, the started flow's intent is captured so that a result can be
        // handed back for it.
        val flow = shadowOf(screen).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)
        val picture = File(screen.cacheDir, "front.jpeg").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        shadowOf(screen).receiveResult(flow.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        // settle() runs three times so that work queued while settling also gets to run before the
        // stub is checked.
        repeat(3) { program.settle() }
        // ?.isNotEmpty() == true counts a missing photo as not uploaded, whereas a plain null
        // check would let an empty array pass.
        assertTrue("the picture is uploaded", contract.photos[RentalContractConditionPhotoName.DRIVER_FRONT]?.isNotEmpty() == true)

        program.click(L10n.Shared.next)
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
    }

    @Test
    fun theRenterReportsTheCarsInteriorWithAPictureAndAComment() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.GOOD_TO_KNOW, RentalContractStep.COMPLETE))
        // The contract asks for the interior check, so the good-to-know step offers the car
        // interior cell.
        contract.interiorCheck = true
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: the saving animation would otherwise play forever

        program.open(RentalContractGoodToKnowScreenArgs(RentalContractPhase.START, contract.rentalId))
        program.scrollDown()
        // Uses clickButton, not click, because the cell's title text node is not itself clickable;
        // the helper climbs to the nearest clickable ancestor.
        program.clickButton(L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.title)
        // The interior's report is created on the server and opens.
        val report = program.next()!!
        assertTrue("opened ${program.started}", report is RentalContractCarInteriorActivity)
        // Opening the report created the interior on the stub, so interior is read only after the
        // screen has opened, and !! fails if it is missing.
        val interior = contract.interior!!

        program.click(L10n.Rental.Contract.Steps.Damage.Photos.addPhoto)
        val flow = shadowOf(report).nextStartedActivityForResult
        assertEquals(SelectPictureFlowActivity::class.java.name, flow.intent.component?.className)
        val picture = File(report.cacheDir, "seats.jpeg").apply { outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        val result = DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(Path(picture.path), requestKey = ""))
        shadowOf(report).receiveResult(flow.intent, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", result))
        program.settle()
        // values.single() requires exactly one stored picture, and that picture must equal the
        // file byte for byte.
        assertArrayEquals(picture.readBytes(), interior.pictures.values.single())

        assertTrue("the comment's placeholder: ${program.texts()}", L10n.Rental.Contract.Steps.CarInterior.Comment.placeholder in program.texts())
        // The comment field is found by its title, and settle() lets the typed text reach the
        // screen's state before save reads it.
        program.type(L10n.Rental.Contract.Steps.CarInterior.Comment.title, "A stain on the back seat")
        program.settle()
        program.click(L10n.Shared.save)
        assertEquals("A stain on the back seat", interior.description)
        // Saving also closes the report screen.
        assertTrue("the report closes", report.isFinishing)
    }

    /** What the screen's view-based parts show (the step's cells, inside the Compose screen). */
    private fun Program.viewTexts(): List<String> {
        // Collects text only from TextViews that are shown and not blank, recursing into every
        // ViewGroup's children. Compose text is not a TextView, so it is left out here.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Starts from the window's decor view so that every view of the screen, not just its
        // content, is visited.
        return texts(screen.window.decorView)
    }

    private fun Program.nodes(): List<SemanticsNode> {
        // A ViewRootForTest marks a Compose host inside the view tree. The search stops there,
        // because that host's content is read through semantics instead.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens depth-first, parent before children, so every semantics node is listed once, in
        // tree order.
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        // The unmerged tree keeps each node's own text and actions, which scrollDown and
        // clickButton match on.
        return roots(screen.window.decorView).flatMap { flatten(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Scrolls the screen's list down, as a finger does, to what lies below. */
    private fun Program.scrollDown() {
        // Invokes ScrollBy with 5000 px downward on every scrollable node, then settles. action!!
        // fails if a node declares the action without a handler.
        nodes().filter { SemanticsActions.ScrollBy in it.config }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f) }
        settle()
    }

    /** Taps the button that shows [label] where a title shows the same text. */
    private fun Program.clickButton(label: String) {
        // Joins each node's Text parts to match the whole label. It then climbs through parent,
        // starting at the node itself, to the first clickable ancestor; firstNotNullOf throws if
        // no matching node has one.
        nodes().filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == label }
            .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Reads every root view that WindowManagerGlobal tracks, dialogs included, through the
     * imported texts helper rather than viewTexts.
     */
    private fun windowTexts() = WindowManagerGlobal.getInstance().let { global -> global.viewRootNames.flatMap { texts(global.getRootView(it)) } }
}
