/*
 * Maps a list index to the content type computed for that element.
 */
package dk.talromex.screens.account.balance

class BalanceActivityScreenViewLambdaInlinedItemsClosure1x1x0x2(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
