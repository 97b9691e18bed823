/*
 * Adapts a per-item content-type selector into one taking an index, reading from the captured
 * list.
 */
package dk.talromex.screens.payment_cards

class PaymentCardsActivityScreenViewInvokeLambdaInlinedItemsClosure2x1x1x2<T>(private val contentType: (T) -> Any?, private val items: List<T>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
