/*
 * Maps a list index to the key computed for that element.
 */
package dk.talromex.screens.account.balance

class BalanceActivityScreenViewLambdaInlinedItemsClosure1x1x0x1(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
