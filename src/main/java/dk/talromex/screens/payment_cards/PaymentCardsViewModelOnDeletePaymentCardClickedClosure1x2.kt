/*
 * Supplies a suspend function value taking Unit, usable wherever a `suspend (Unit) -> Unit`
 * handler is required.
 */
package dk.talromex.screens.payment_cards

internal class PaymentCardsViewModelOnDeletePaymentCardClickedClosure1x2 : suspend (Unit) -> Unit {

    // Intentionally does nothing.
    override suspend fun invoke(unit: Unit) {

    }
}
