/*
 * The stand-in's answers for a user's money: the entries of the account's balance (incomes from
 * rentals and rides, on their days), the monthly transfers they make up, the bank account that
 * payouts go to and the payouts asked for, and the points and referral link of the invite-friends
 * screen. A payout is held as asked for and never paid (payment is a plain stand-in); its amount is
 * no longer available in the balance.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.account.Account
import dk.talromex.backend.model.domain.account.AccountBalance
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.backend.model.domain.account.Transfer
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.core.mappers.DEFAULT_JSON
import dk.talromex.data.mappers.DEFAULT_OBJECT_MAPPER
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl

class MoneyArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** One entry of a user's balance: an amount (negative for a charge) on a day. */
    class Entry(val id: Long, val date: LocalDate, val amount: BigDecimal, val title: String, val description: String)

    /** A payout the user asked for, to the bank account given; paid stays false (payment is a stand-in). */
    class Payout(val amount: BigDecimal, val accountHolderName: String, val accountNumber: String, val registrationNumber: String?, val paid: Boolean = false)

    /** What the server keeps of a user's money. */
    class Wallet(val account: BackendStandIn.Account) {
        val entries = mutableListOf<Entry>()
        val payouts = mutableListOf<Payout>()
        /** The bank account payouts go to, as last saved (null until one is saved). */
        var accountHolderName: String? = null
        var accountNumber: String? = null
        var registrationNumber: String? = null
        var points: Int = 0
        /** The user's own referral code, which the invite link carries. */
        val referralCode: String = "${account.firstName.uppercase()}${account.id}"
        /** What can be paid out: the entries less the payouts asked for. */
        val balance: BigDecimal get() = entries.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount } - payouts.fold(BigDecimal.ZERO) { sum, it -> sum + it.amount }
    }

    private val wallets = mutableMapOf<Long, Wallet>()

    /** The money the server keeps for [account]. */
    fun wallet(account: BackendStandIn.Account): Wallet = synchronized(server) { wallets.getOrPut(account.id) { Wallet(account) } }

    /** An entry in [account]'s balance (an income, or a charge when negative), as the server books it. */
    fun addEntry(account: BackendStandIn.Account, date: LocalDate, amount: String, title: String, description: String): Entry = synchronized(server) {
        Entry(wallets.values.sumOf { it.entries.size } + 1L, date, BigDecimal(amount), title, description).also { wallet(account).entries += it }
    }

    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        if (path != "users/account" && !path.startsWith("account/")) return false
        if (session == null) return false
        val wallet = wallet(session)
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        when {
            method == "GET" && path == "account/balance" -> server.ok(exchange, AccountBalance.serializer(), balance(wallet))
            method == "GET" && path == "account/transfers" -> {
                val year = query["year"]?.toIntOrNull()
                val month = query["month"]?.toIntOrNull()
                if (year == null || month == null || month !in 1..12) return badRequest(exchange)
                val transfers = wallet.entries.filter { it.date.year == year && it.date.monthValue == month }.sortedByDescending { it.date }
                    .map { Transfer(money(it.amount), it.description, "entry-${it.id}", it.title) }
                server.ok(exchange, AccountTransfersResponse.serializer(), AccountTransfersResponse(transfers))
            }
            method == "GET" && path == "account/points" -> jackson(exchange, points(wallet))
            method == "GET" && path == "account/edit" -> server.ok(exchange, AccountEdit.serializer(), AccountEdit(
                balance = "${wallet.balance.setScale(2)} $CURRENCY",
                email = session.email,
                expenseClaimsOverview = null,
                closeAccount = AccountEdit.CloseAccount(unfinishedDetails = emptyList()),
                keylessSubscription = null,
                subscription = null,
                taxInformation = null,
            ))
            method == "GET" && path == "users/account" -> jackson(exchange, account(wallet))
            method == "POST" && path == "account/withdraw" -> {
                val request = DEFAULT_OBJECT_MAPPER.readValue(exchange.requestBody.readBytes(), WithdrawBalanceData::class.java)
                val amount = BigDecimal(request.amount.toString()).setScale(2, java.math.RoundingMode.HALF_UP)
                // The server checks the bank account as the app does, and pays out no more than the balance.
                if (!request.accountHolderName.matches(Regex(HOLDER_NAME_FORMAT)) || !request.bankAccountNumber.matches(Regex(ACCOUNT_NUMBER_FORMAT)) ||
                    request.bankRegNumber?.matches(Regex(REG_NUMBER_FORMAT)) != true || amount <= BigDecimal.ZERO || amount > wallet.balance
                ) return badRequest(exchange)
                wallet.accountHolderName = request.accountHolderName
                wallet.accountNumber = request.bankAccountNumber
                wallet.registrationNumber = request.bankRegNumber
                wallet.payouts += Payout(amount, request.accountHolderName, request.bankAccountNumber, request.bankRegNumber)
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            else -> return false
        }
        return true
    }

    /** The incomes by year and month, newest first. */
    private fun balance(wallet: Wallet) = AccountBalance(
        wallet.entries.groupBy { it.date.year }.toSortedMap(reverseOrder()).map { (year, entries) ->
            AccountBalance.Income(
                year = year,
                total = money(entries.sumOf { it.amount }),
                months = entries.groupBy { it.date.monthValue }.toSortedMap(reverseOrder()).map { (month, inMonth) ->
                    AccountBalance.Income.MonthlyIncome(month, money(inMonth.sumOf { it.amount }), subtitle = null)
                },
            )
        },
    )

    private fun account(wallet: Wallet) = Account(
        allowPayout = wallet.balance > BigDecimal.ZERO,
        balance = money(wallet.balance),
        bankAccountHolderName = wallet.accountHolderName,
        bankAccountHolderNameFormat = HOLDER_NAME_FORMAT,
        bankAccountNumber = wallet.accountNumber,
        bankAccountNumberFormat = ACCOUNT_NUMBER_FORMAT,
        bankRegNumber = wallet.registrationNumber,
        bankRegNumberFormat = REG_NUMBER_FORMAT,
        bankRegNumberTitle = "Reg. no.",
        taxes = null,
    )

    private fun points(wallet: Wallet) = PointsBalance(
        pointsActivity = emptyList(),
        expirations = emptyList(),
        points = wallet.points,
        rentalValue = wallet.points.toDouble(),
        referralLinkUrl = "https://app.example/invite/${wallet.referralCode}".toHttpUrl(),
        referralGifts = PointsBalance.ReferralGifts(referrer = money(REFERRAL_GIFT), referee = money(REFERRAL_GIFT)),
        currencyCode = CURRENCY,
        faqUrl = "https://app.example/points/faq".toHttpUrl(),
    )

    private fun money(amount: BigDecimal) = Money(Money.Amount(amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()), CURRENCY)

    /** The app's Jackson model in the envelope, written by the app's own object mapper. */
    private fun jackson(exchange: HttpExchange, value: Any) =
        server.respond(exchange, 200, buildJsonObject { put("data", DEFAULT_JSON.parseToJsonElement(DEFAULT_OBJECT_MAPPER.writeValueAsString(value))) })

    private fun badRequest(exchange: HttpExchange): Boolean {
        server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
        return true
    }

    private companion object {
        const val CURRENCY = "DKK"
        val REFERRAL_GIFT = BigDecimal("100")
        /** A Danish bank account: a four-digit registration number and an account number of up to ten digits. */
        const val HOLDER_NAME_FORMAT = ".*\\S.*"
        const val ACCOUNT_NUMBER_FORMAT = "\\d{6,10}"
        const val REG_NUMBER_FORMAT = "\\d{4}"
    }
}
