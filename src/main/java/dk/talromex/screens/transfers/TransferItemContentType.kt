/*
 * Adapts an item-based content-type function into an index-based one over a fixed list.
 */
package dk.talromex.screens.transfers

internal class TransferItemContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
