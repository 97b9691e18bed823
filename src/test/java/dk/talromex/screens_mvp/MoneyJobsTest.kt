/*
 * Checks the money screens against the backend's money ledger and the wallet of the logged-in
 * account. Entries go in through addEntry with account, date, amount, title and subtitle. The
 * balance screen is expected to show a sum for each month, and a month's screen lists only that
 * month's entries. The payout tests share payout(), which seeds 450 kr., can save a bank account
 * on the wallet, and opens the payout screen; the tests then read wallet.payouts and
 * wallet.balance. Expected amounts go through dkk(), the app's CurrencyUtils formatter, so they
 * take the same form the screens print.
 */
package dk.talromex.screens_mvp

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import dk.talromex.HostTestRunner
import dk.talromex.installApp
import dk.talromex.R
import dk.talromex.backend.model.domain.Money
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.account.AccountActivity
import dk.talromex.screens.account.AccountPayoutActivity
import dk.talromex.screens.account.AccountPayoutPaymentsActivity
import dk.talromex.screens.account.AccountPayoutPaymentsScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.account.logIn
import dk.talromex.screens.account.open
import dk.talromex.screens.onboarding.Program
import dk.talromex.screens_mvp.balance.BalanceActivity
import dk.talromex.screens_mvp.points.InviteFriendsActivity
import dk.talromex.screens_mvp.transfers.TransfersActivity
import dk.talromex.utils.L10n
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer

/**
 * A user's money: the balance with its months and their transfers (a month that fails to load
 * says so), the payout to the saved bank account or one typed in (held by the server, never paid
 * here), and the invite-friends link.
 */
@RunWith(HostTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MoneyJobsTest {

    @Test
    fun theBalanceShowsTheIncomesByMonthAndAMonthItsTransfers() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        // Two entries fall in one month (450.00 + 120.50 = 570.50, that month's total) and the
        // third falls in an earlier month, where it stands alone at 200.
        program.backend.money.addEntry(anna, LocalDate.of(2026, 3, 4), "450.00", "Rental of the VW Up", "2-4 March")
        program.backend.money.addEntry(anna, LocalDate.of(2026, 3, 20), "120.50", "Ride Aarhus - Odense", "2 seats")
        program.backend.money.addEntry(anna, LocalDate.of(2025, 11, 2), "200.00", "Rental of the VW Up", "1-2 November")
        // The balance is reached from the payouts screen by its payments title, as a user would
        // reach it.
        assertTrue("opened ${program.started}", program.open(AccountPayoutPaymentsScreenArgs) is AccountPayoutPaymentsActivity)

        program.click(L10n.Account.Payout.Payments.Payments.title)

        assertTrue("payments opened ${program.started}", program.next() is BalanceActivity)
        val balance = program.texts()
        // Both month headings and both month totals must appear. The amounts are formatted by
        // dkk(), so "200" is compared in the screen's own money format.
        assertTrue(balance.toString(), listOf("March 2026", dkk("570.50"), "November 2025", dkk("200")).all { it in balance })

        // Clicking a month's heading opens that month's transfers.
        program.click("March 2026")

        assertTrue("the month opened ${program.started}", program.next() is TransfersActivity)
        val transfers = program.texts()
        // The month's two entries must show with their titles, subtitle and formatted amounts.
        assertTrue(transfers.toString(), listOf("Rental of the VW Up", "2-4 March", dkk("450"), "Ride Aarhus - Odense", dkk("120.50")).all { it in transfers })
        // The entry from the other month must not appear, which shows the list is filtered to the
        // month clicked.
        assertFalse(transfers.toString(), "1-2 November" in transfers)
    }

    @Test
    fun aMonthWhoseTransfersFailToLoadSaysSo() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        ShadowChoreographer.setPaused(true) // frames follow settle()'s clock: the loading spinner would otherwise draw forever
        // The backend is closed before the screen opens, so the screen's request for the month
        // can't be answered.
        program.backend.close()

        // The Compose form of a month's transfers, which the navigation controller opens for its args.
        val screen = program.open(dk.talromex.screens.transfers.TransfersScreenArgs(month = 3, year = 2026))
        assertTrue("opened ${program.started}", screen is dk.talromex.screens.transfers.TransfersActivity)

        // The failed load must end in the generic unknown-error text rather than an endless
        // loading state.
        assertTrue(program.texts().toString(), L10n.Error.unknown in program.texts())
    }

    @Test
    fun aPayoutGoesToTheSavedAccountAndIsHeldUnpaid() = Program().start().use { program ->
        val wallet = payout(program, accountNumber = "0012345678")
        // The withdraw screen shows the balance line built from the formatted 450 kr.
        assertTrue(program.texts().toString(), L10n.Statistics.Withdraw.balance(dkk("450")) in program.texts())

        program.click(L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle)

        // single() throws if the click sent no payout or sent more than one.
        val payout = wallet.payouts.single()
        // BigDecimal equality includes the scale, so the payout must be exactly "450.00", not 450
        // or 450.0.
        assertEquals(BigDecimal("450.00"), payout.amount)
        // The payout carries the saved account's holder name and number as they were stored on the
        // wallet.
        assertEquals("Anna Berg" to "0012345678", payout.accountHolderName to payout.accountNumber)
        assertFalse("a payout is never paid here", payout.paid)
        // setScale(2) brings the balance to two decimals before comparing, so 450.00 − 450.00 must
        // read "0.00" whatever scale the wallet keeps.
        assertEquals(BigDecimal("0.00"), wallet.balance.setScale(2))
        // Once the payout is done the withdraw button is gone from the screen.
        assertFalse("the payout is done", L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle in program.texts())
    }

    @Test
    fun aSavedAccountNumberOfTheWrongFormIsNotPaidOutTo() = Program().start().use { program ->
        val wallet = payout(program, accountNumber = "12-34")

        program.click(L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle)

        // Clicking withdraw with that number sends nothing to the backend.
        assertTrue("nothing is sent: ${wallet.payouts}", wallet.payouts.isEmpty())
        // The withdraw button is still shown, so the user can correct the number and try again.
        assertTrue(L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle in program.texts())

        // The saved account opened for editing and its number mended: paid out to the new number.
        program.click("Anna Berg")
        program.type(L10n.Statistics.Withdraw.Numberinput.bankAccountTitle, "0012345678")
        program.click(L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle)
        // The payout goes to the number just typed, not to the saved one.
        assertEquals("0012345678", wallet.payouts.single().accountNumber)
    }

    @Test
    fun aPayoutGoesToTheBankAccountTypedIn() = Program().start().use { program ->
        val wallet = payout(program, accountNumber = null)

        program.type(L10n.Statistics.Withdraw.accountHolderNameTitle, "Anna Berg")
        program.type(L10n.Statistics.Withdraw.RegistrationNumber.title, "1234")
        program.type(L10n.Statistics.Withdraw.Numberinput.bankAccountTitle, "0012345678")
        program.click(L10n.Statistics.Withdraw.withdrawAmountButtonActionTitle)

        val payout = wallet.payouts.single()
        // All three typed values reach the payout in the same order.
        assertEquals(listOf("Anna Berg", "1234", "0012345678"), listOf(payout.accountHolderName, payout.registrationNumber, payout.accountNumber))
    }

    @Test
    fun anAmountTypedInIsKeptWhenTheScreenComesBackInAnotherLanguage() = Program().start().use { program ->
        payout(program, accountNumber = "0012345678")
        // The test drives the view model directly to reproduce typing and resuming without going
        // through the field.
        val viewModel = (program.screen as AccountPayoutActivity).viewModel
        // What the amount field does as the user types 200 of the 450 kr.
        viewModel.onWithdrawAmountTextChanged("200")
        program.settle()
        // The default locale is saved so the finally block can restore it for the tests that run
        // after this one in the same JVM.
        val locale = Locale.getDefault()
        // The German locale uses a comma as its decimal separator, so any formatting or parsing
        // tied to the locale changes when the screen resumes.
        Locale.setDefault(Locale.GERMANY)
        try {
            // What the screen does as it comes back after the device's language changed.
            viewModel.onResume()
            program.settle()
            // contentsOrNull()!! throws if the state is not showing contents, for example while
            // loading or on an error.
            val contents = viewModel.stateFlow.value.contentsOrNull()!!
            // Both the text and its parsed value must still be 200 after the resume under the new
            // locale.
            assertEquals("200" to 200f, contents.withdrawAmountText to contents.withdrawAmountFloatValue)
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun inviteFriendsShowsTheUsersLinkAndSharesIt() = Program().start().use { program ->
        program.logIn("anna@app.example", "secret-1")
        val anna = program.backend.accounts().single()
        // The link the screen should show is built from the wallet's referral code.
        val link = "https://app.example/invite/" + program.backend.money.wallet(anna).referralCode
        assertTrue("opened ${program.started}", program.open(AccountScreenArgs) is AccountActivity)

        // The earn-points cell of the account screen opens the invite screen.
        program.click(L10n.Account.earnPointsTitle)

        assertTrue("the invite cell opened ${program.started}", program.next() is InviteFriendsActivity)
        assertTrue(program.texts().toString(), link in program.texts())
        // The user's messaging app takes shared text.
        installApp(ComponentName("com.example.messaging", "com.example.messaging.ShareActivity"), IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        // The action button is expected to start an ACTION_SEND chooser or intent, which is why an
        // app that takes text/plain was installed first.
        program.screen.findViewById<View>(R.id.actionButton).performClick()
        // The started intent is taken from the application's shadow, where Robolectric records
        // activities started in the test.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must contain the invite link; the message prints that text if it
        // doesn't.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }

    /** Logs in with 450 kr. earned and a bank account saved as [accountNumber] (none when null); opens the payout from the payouts screen. */
    private fun payout(program: Program, accountNumber: String?) = program.run {
        logIn("anna@app.example", "secret-1")
        val anna = backend.accounts().single()
        // The entry is dated three days before today, so it falls in the recent past whichever day
        // the test runs.
        backend.money.addEntry(anna, LocalDate.now().minusDays(3), "450.00", "Rental of the VW Up", "Rental 12")
        // The holder name, account number and registration number are set together only when an
        // account number is given; with null the wallet keeps no saved account.
        val wallet = backend.money.wallet(anna).apply { if (accountNumber != null) { accountHolderName = "Anna Berg"; this.accountNumber = accountNumber; registrationNumber = "1234" } }
        open(AccountPayoutPaymentsScreenArgs)
        click(L10n.Account.Payout.Payments.Payout.title)
        assertTrue("payout opened $started", next() is AccountPayoutActivity)
        // The wallet is the result of run, so tests read the payouts and balance from it after
        // clicking.
        wallet
    }

    /**
     * Formats through CurrencyUtils, as the screens do, so the expected strings match the screen's
     * separators and currency sign.
     */
    private fun dkk(amount: String) = CurrencyUtils.format(Money(Money.Amount(amount), "DKK"))
}
