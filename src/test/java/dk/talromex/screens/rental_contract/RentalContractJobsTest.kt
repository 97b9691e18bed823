package dk.talromex.screens.rental_contract

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.talromex.HostTestRunner
import dk.talromex.backend.model.domain.CountryCode
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.main.MainActivity
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens.rental.booking.RentalBookingActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.ContractArea

/**
 * A rental's contract at its start, as the renter walks it: each step shows what the contract
 * holds, takes the renter's input, saves it on the server and opens the step the server names next
 * (fuel, mileage, good to know, review, signature, complete, then the rental); a mileage below
 * the car's last reading is flagged and not saved.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RentalContractJobsTest {

    private fun Program.contract(steps: List<RentalContractStep>): ContractArea.Contract {
        logIn("renter@app.example", "secret-1")
        val owner = backend.addAccount("owner@app.example", "secret-2", "Ole", "Holm", CountryCode.Denmark)
        return backend.contracts.addContract(owner, backend.accounts().first(), "Volvo V70", lastMileage = 42_000, steps = steps)
    }

    @Test
    fun theRenterWalksTheContractsStartAndSignsIt() = Program().start().use { program ->
        val contract = program.contract(ContractArea.START_STEPS - RentalContractStep.CONDITION)

        assertTrue("opened ${program.started}", program.open(RentalContractFuelScreenArgs(RentalContractPhase.START, contract.rentalId)) is RentalContractFuelActivity)
        program.type(ContractArea.FUEL_TITLE, "75")
        program.click(L10n.Shared.next)
        assertEquals(75, contract.fuelLevel)

        assertTrue("opened ${program.started}", program.next() is RentalContractMileageActivity)
        program.type(ContractArea.MILEAGE_TITLE, "42350")
        program.click(L10n.Shared.next)
        assertEquals(42_350L, contract.mileage)

        assertTrue("opened ${program.started}", program.next() is RentalContractGoodToKnowActivity)
        assertTrue(program.texts().toString(), "75 %" in program.texts())
        program.click(L10n.Rental.Contract.Steps.GoodToKnow.action)

        assertTrue("opened ${program.started}", program.next() is RentalContractReviewContractActivity)
        val contractTexts = program.viewTexts()
        assertTrue(contractTexts.toString(), "Volvo V70" in contractTexts && "42350 km" in contractTexts)
        program.click(L10n.Shared.next)

        assertTrue("opened ${program.started}", program.next() is RentalContractSignatureActivity)
        program.sign()
        program.click(L10n.Shared.next)
        assertNotNull("the signature is saved", contract.signature)

        // The contract moves on to its complete step, which completes it on the server and shows the server's answer.
        assertEquals(RentalContractStep.COMPLETE, contract.step)
        assertTrue("opened ${program.started}", program.next() is RentalContractCompleteActivity)
        assertTrue(program.texts().toString(), listOf("The rental has started", "The contract is signed. Have a good trip!", "Go to the rental").all { it in program.texts() })
        assertTrue("the contract is completed", contract.complete)
        // Its action leaves the contract for the step the server names next (close): the rental, over the main screen.
        program.click("Go to the rental")
        assertTrue("opened ${program.started}", program.next() is RentalBookingActivity && MainActivity::class.java.name in program.started)
    }

    @Test
    fun aMileageBelowTheLastReadingIsFlaggedAndNotSaved() = Program().start().use { program ->
        val contract = program.contract(listOf(RentalContractStep.MILEAGE, RentalContractStep.COMPLETE))

        program.open(RentalContractMileageScreenArgs(RentalContractPhase.START, contract.rentalId))
        program.type(ContractArea.MILEAGE_TITLE, "41000")
        program.click(L10n.Shared.next)

        assertTrue(program.texts().toString(), L10n.Rental.Contract.Steps.Mileage.mileageTooLowNotice in program.texts())
        assertNull("the mileage is not saved", contract.mileage)
        assertEquals(RentalContractStep.MILEAGE, contract.step)
        assertNull("no next step opens", program.next())
    }

    /** What the screen's view-based parts show (the contract's cells, inside the Compose screen). */
    private fun Program.viewTexts(): List<String> {
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() && view.isShown })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(screen.window.decorView)
    }

    /** Draws a stroke across the signature pad, as a finger does. */
    private fun Program.sign() {
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }
        val root = roots(screen.window.decorView).first()
        val pad = flatten(root.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == L10n.Rental.Contract.Steps.Signature.placeholder }
            .boundsInRoot
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            val event = MotionEvent.obtain(start, start + step * 16L, action, pad.left + 10f + step * 15f, pad.center.y, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 12)
        settle()
    }
}
