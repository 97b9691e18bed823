/*
 * Turns a per-item key selector into an index lookup by applying it to `items[index]`.
 */
package dk.talromex.screens.payment_cards

class PaymentCardsActivityScreenViewInvokeLambdaInlinedItemsClosure2x1x1x1<T>(private val key: (T) -> Any, private val items: List<T>) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
