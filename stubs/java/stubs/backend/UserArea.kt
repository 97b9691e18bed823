/*
 * The stand-in's answers for the user's own screens other than the account: the public profile,
 * the phone number and its verification code, ratings, payment cards, notification preferences,
 * newsletter consent, password-reset e-mails, the profile picture, closing the account and the renter
 * validation (the configuration that names its page, and the page: a plain stand-in for the MitID validation).
 * Holds each user's data and changes it as the app sends it.
 */
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.payment.RegisterNewCard
import dk.talromex.backend.model.domain.payment.RegisterNewCardWithWebView
import dk.talromex.backend.model.domain.users.NewsletterConsentRequest
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.backend.model.domain.users.UserApprovalConfiguration
import dk.talromex.backend.model.domain.users.UserNewsletterFlow
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.domain.users.RatingType
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.core.mappers.DEFAULT_JSON
import java.time.ZonedDateTime
import kotlinx.serialization.builtins.ListSerializer
import dk.talromex.backend.model.domain.users.UserVerifyPhone
import kotlin.random.Random
import io.ktor.http.Url
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class UserArea(private val server: BackendStandIn) : BackendStandIn.Area {

    /** What the server keeps of a user beyond the account. */
    class User(val id: Long) {
        var about: String = ""
        /** The verified mobile number (calling code, number), null until one is verified. */
        var mobile: Pair<String, String>? = null
        /** The number a code was sent for and the code the SMS carried. */
        var pendingMobile: Pair<String, String>? = null
        var sentCode: String? = null
        /** The ratings others gave this user. */
        val ratings = mutableListOf<Rating>()
        /** The payment cards the user registered. */
        val cards = mutableListOf<CreditCard>()
        /** The card numbers the payment page was given, each refused. */
        val refusedCards = mutableListOf<String>()
        /** Which notifications the user takes, by kind and channel (all on for a new account). */
        var notificationPreferences = UserNotificationPreferences(
            UserNotificationPreferences.Preferences(
                messages = UserNotificationPreferences.Preferences.Messages(email = true, push = true),
                newsAndOffers = UserNotificationPreferences.Preferences.NewsAndOffers(email = true, push = true, sms = true),
                ratings = UserNotificationPreferences.Preferences.Ratings(email = true, push = true),
                rentals = UserNotificationPreferences.Preferences.Rentals(email = true, push = true, sms = true),
            ),
        )
        /** The newsletter consents the user gave or withdrew, latest last. */
        val newsletterConsents = mutableListOf<NewsletterConsentRequest>()
        /** How many password-reset e-mails the server sent the user. */
        var passwordResetsSent = 0
        /** The profile picture the user uploaded (its bytes), null until one is. */
        var picture: ByteArray? = null
        /** Whether the user is validated as a renter (as on another device); one who isn't validates on the page before renting. */
        var renterValidated = true
        /** Whether the user closed the account. */
        var closed = false
    }

    /** A card registered earlier (at the payment provider, through the web page). */
    @Synchronized
    fun addCard(account: BackendStandIn.Account, number: String): CreditCard =
        CreditCard(users.values.sumOf { it.cards.size } + 1L, "•••• ${number.takeLast(4)}").also { user(account).cards += it }

    /** [rater] rates [rated] after a rental or a ride ([type]), as the server records it. */
    @Synchronized
    fun rate(rated: BackendStandIn.Account, rater: BackendStandIn.Account, stars: Int, message: String?, type: RatingType = RatingType.RENTAL) {
        val ratings = user(rated).ratings
        ratings += Rating(
            id = users.values.sumOf { it.ratings.size } + 1L,
            createdDateTime = BackendDateTime(ZonedDateTime.now()),
            message = message,
            rater = Rating.Rater(rater.id, null, rater.firstName, rater.lastName),
            stars = stars,
            type = type,
        )
    }

    private val users = mutableMapOf<Long, User>()

    /** The user data the server keeps for [account]. */
    @Synchronized
    fun user(account: BackendStandIn.Account): User = users.getOrPut(account.id) { User(account.id) }

    @Synchronized
    override fun route(exchange: HttpExchange, method: String, path: String, session: BackendStandIn.Account?): Boolean {
        val profile = PROFILE.matchEntire(path)
        when {
            method == "POST" && profile != null -> {
                val account = server.accounts().firstOrNull { it.id == profile.groupValues[1].toLong() }
                if (account == null) notFound(exchange) else server.ok(exchange, UserProfile.serializer(), profile(account))
            }
            // The payment provider's card page (a plain stand-in): it takes a card number and refuses
            // it, as an unpaid registration; then it hands back to the app's close address.
            method == "GET" && path.startsWith("payment/cards/new") ->
                page(exchange, "<form method=post><input name=number><button>Add card</button></form>")
            method == "POST" && path.startsWith("payment/cards/new") -> {
                val token = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("user=") }?.removePrefix("user=")
                val number = exchange.requestBody.readBytes().decodeToString().substringAfter("number=").substringBefore('&')
                users[token?.toLongOrNull()]?.refusedCards?.add(number)
                page(exchange, "<p>Card refused</p><a href=\"${closeUrl()}?status=refused\">Back</a>")
            }
            // The renter validation page (a plain stand-in for MitID): its button validates the user, and the page
            // tells the app to go on; its cancel button tells the app the renter aborted.
            method == "GET" && path == "renter_validation" ->
                page(exchange, "<script>function cancel() { android.perform('{\"action\":\"close\",\"status\":\"abort\"}') }</script>" +
                    "<form method=post><button>Validate</button></form><button onclick=cancel()>Cancel</button>")
            method == "POST" && path == "renter_validation" -> {
                val user = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("user=") }?.removePrefix("user=")
                users[user?.toLongOrNull()]?.renterValidated = true
                page(exchange, "<script>android.perform('{\"action\":\"close\",\"status\":\"proceed\"}')</script>")
            }
            // A reset link goes to the account's e-mail; an e-mail that names no account is refused.
            method == "POST" && path == "users/forgotten_password" -> {
                val email = server.read(exchange, JsonObject.serializer())["email"]?.jsonPrimitive?.content
                val account = server.accounts().firstOrNull { it.email.equals(email, ignoreCase = true) }
                if (account == null) notFound(exchange)
                else {
                    user(account).passwordResetsSent++
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            session == null -> return false
            method == "PATCH" && path == "users/current" -> {
                val picture = photo(exchange)
                if (picture == null) server.respond(exchange, 400, buildJsonObject { put("data", JsonNull) })
                else {
                    user(session).picture = picture
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "POST" && path == "users/delete" -> {
                user(session).closed = true
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "GET" && path == "users/approval/configuration" ->
                server.ok(exchange, UserApprovalConfiguration.serializer(), UserApprovalConfiguration(Url("http://${server.address}/renter_validation?user=${session.id}")))
            method == "GET" && path == "users/notification_preferences" ->
                server.ok(exchange, UserNotificationPreferences.serializer(), user(session).notificationPreferences)
            method == "POST" && path == "users/notification_preferences" -> {
                user(session).notificationPreferences = server.read(exchange, UserNotificationPreferences.serializer())
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "GET" && path == "users/newsletter_flow" ->
                server.ok(exchange, UserNewsletterFlow.serializer(), UserNewsletterFlow(Url("https://app.example/partners"), Url("https://app.example/privacy")))
            method == "POST" && path == "users/update_newsletter_consent" -> {
                user(session).newsletterConsents += server.read(exchange, NewsletterConsentRequest.serializer())
                server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
            }
            method == "GET" && path == "account/payment_cards" ->
                server.ok(exchange, AccountPaymentCards.serializer(), paymentCards(user(session)))
            method == "GET" && path == "credit_cards" ->
                server.ok(exchange, ListSerializer(CreditCard.serializer()), user(session).cards)
            method == "DELETE" && CARD.matches(path) -> {
                val id = CARD.matchEntire(path)!!.groupValues[1].toLong()
                if (user(session).cards.removeIf { it.id == id }) server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                else notFound(exchange)
            }
            method == "GET" && path == "credit_cards/register_new_card" ->
                server.ok(exchange, RegisterNewCard.serializer(), RegisterNewCardWithWebView(RegisterNewCardWithWebView.WebView(
                    closeUrl = Url(closeUrl()),
                    url = Url("http://${server.address}/payment/cards/new?user=${session.id}"),
                )))
            method == "GET" && RATINGS.matches(path) -> {
                val account = server.accounts().firstOrNull { it.id == RATINGS.matchEntire(path)!!.groupValues[1].toLong() }
                if (account == null) notFound(exchange)
                else server.respond(exchange, 200, buildJsonObject {
                    // The app reads this answer with its own field names (UserRatings has no serializer of its own).
                    put("data", buildJsonObject {
                        put("show_ridesharing", user(account).ratings.any { it.type == RatingType.BOOKING })
                        put("received_ratings", DEFAULT_JSON.encodeToJsonElement(ListSerializer(Rating.serializer()), user(account).ratings))
                    })
                })
            }
            method == "GET" && path == "users/verify_phone" -> {
                val mobile = user(session).mobile
                server.ok(exchange, UserVerifyPhone.serializer(), UserVerifyPhone(mobile?.second, mobile?.first ?: "+45", CALLING_CODES.keys.toList()))
            }
            method == "POST" && path == "users/request_sms_code" -> {
                val body = server.read(exchange, JsonObject.serializer())
                val callingCode = body["mobile_calling_code"]?.jsonPrimitive?.content.orEmpty()
                val mobile = body["mobile"]?.jsonPrimitive?.content.orEmpty().filter { !it.isWhitespace() }
                val digits = CALLING_CODES[callingCode]
                val reason = when {
                    mobile.isEmpty() -> UpdateUserPhoneNumberFailure.Reason.NO_PHONE_NUMBER
                    digits == null || !mobile.matches(Regex("\\d{$digits}")) -> UpdateUserPhoneNumberFailure.Reason.INVALID_PHONE_NUMBER
                    users.values.any { it.mobile == callingCode to mobile && it !== user(session) } -> UpdateUserPhoneNumberFailure.Reason.EXISTING_PHONE_NUMBER
                    else -> null
                }
                if (reason != null) {
                    server.respond(exchange, 403, server.envelope(UpdateUserPhoneNumberFailure.serializer(), UpdateUserPhoneNumberFailure(reason)))
                } else {
                    user(session).pendingMobile = callingCode to mobile
                    user(session).sentCode = (100000 + Random.nextInt(900000)).toString()
                    server.respond(exchange, 200, buildJsonObject { put("data", buildJsonObject { }) })
                }
            }
            method == "POST" && path == "users/validate_sms_code" -> {
                val code = server.read(exchange, JsonObject.serializer())["code"]?.jsonPrimitive?.content
                val user = user(session)
                val verified = user.sentCode != null && code == user.sentCode
                if (verified) {
                    user.mobile = user.pendingMobile
                    user.pendingMobile = null
                    user.sentCode = null
                }
                server.ok(exchange, PhoneVerificationResponse.serializer(), PhoneVerificationResponse(verified))
            }
            else -> return false
        }
        return true
    }

    private fun profile(account: BackendStandIn.Account) = UserProfile(
        action = null,
        bottom = null,
        disableAnimation = null,
        header = UserProfile.Header(
            avatarUrl = Url("https://app.example/users/${account.id}/avatar.jpg"),
            backgroundUrl = Url("https://app.example/users/${account.id}/background.jpg"),
            name = "${account.firstName} ${account.lastName}",
            info = user(account).about,
        ),
        pagination = null,
        sections = emptyList(),
        serverKeyValues = null,
        top = null,
    )

    /** The bytes of the multipart body's "photo" part, null when it has none. */
    private fun photo(exchange: HttpExchange): ByteArray? {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return null
        if (boundary.isEmpty()) return null
        // ISO-8859-1 maps each byte to one char and back, so the picture's bytes come out as sent.
        val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
        val part = body.split("--$boundary").firstOrNull { it.substringBefore("\r\n\r\n").contains(Regex("name=\"?photo\"?([;,\\s]|$)")) } ?: return null
        return part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1).takeIf { it.isNotEmpty() }
    }

    private fun closeUrl() = "http://${server.address}/payment/cards/close"

    private fun paymentCards(user: User) = AccountPaymentCards(
        pageTitle = "Payment cards",
        sections = listOf(
            AccountPaymentCards.Section(
                identifier = "cards",
                title = null,
                elements = user.cards.map { card ->
                    AccountPaymentCards.Section.Element.PaymentCard(
                        icon = null,
                        identifier = "card-${card.id}",
                        paymentCardId = card.id,
                        removeAction = AccountPaymentCards.Section.Element.PaymentCard.RemoveAction(
                            confirmationAlert = AccountPaymentCards.Section.Element.PaymentCard.RemoveAction.ConfirmationAlert(
                                body = "The card ${card.maskedNumber} is removed from your account.",
                                cancelTitle = "Cancel",
                                successTitle = "Remove",
                                title = "Remove card?",
                            ),
                            errorAlert = null,
                            title = "Remove",
                        ),
                        subtitle = AccountPaymentCards.Section.Element.PaymentCard.Subtitle(AccountPaymentCards.Section.Element.PaymentCard.Subtitle.Color.GRAY, "Card"),
                        title = card.maskedNumber,
                    )
                } + AccountPaymentCards.Section.Element.AddPaymentCard(actionTitle = "Add a new card", identifier = "add-payment-card"),
            ),
        ),
    )

    private fun page(exchange: HttpExchange, body: String) {
        val bytes = "<html><body>$body</body></html>".encodeToByteArray()
        exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun notFound(exchange: HttpExchange) = server.respond(exchange, 404, buildJsonObject { put("data", JsonNull) })

    private companion object {
        val PROFILE = Regex("users/(\\d+)/profile")
        val CARD = Regex("credit_cards/(\\d+)")
        val RATINGS = Regex("users/(\\d+)/ratings")
        /** The calling codes the server takes, with the number of digits of a mobile number there. */
        val CALLING_CODES = mapOf("+45" to 8, "+46" to 9, "+47" to 8)
    }
}
