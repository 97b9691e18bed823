package dk.talromex.screens.transfers

/**
 * Adapts an item-based key function into an index-based one over a fixed list.
 */
internal class TransferItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key(items[index])
}
