/*
 * Wraps the backend's payment-card calls as extension functions on BackendClient, each returning
 * an Effect that yields either a BackendClientError or the decoded value. The calls are
 * independent and share no state.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.raise.Effect
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.payment.AccountPaymentCards
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.backend.model.domain.payment.RegisterNewCard

object PaymentCardEndpoints {

    suspend fun BackendClient.getRegisterNewCard(): Effect<BackendClientError<Unit>, RegisterNewCard> =
        get(urlV2("credit_cards/register_new_card"))

    /**
     * Unlike the other calls here, this builds its address with url rather than urlV2.
     */
    suspend fun BackendClient.getAccountPaymentCards(): Effect<BackendClientError<Unit>, AccountPaymentCards> =
        get(url("account/payment_cards"))

    // The user's stored cards, listed under the same credit_cards resource as registration and deletion.
    suspend fun BackendClient.getPaymentCards(): Effect<BackendClientError<Unit>, List<CreditCard>> =
        get(urlV2("credit_cards"))

    /**
     * The id is placed straight into the path, so 42 becomes credit_cards/42; a Unit result means
     * no response value is used.
     */
    suspend fun BackendClient.deletePaymentCard(creditCardId: Long): Effect<BackendClientError<Unit>, Unit> =
        delete(urlV2("credit_cards/$creditCardId"))
}
