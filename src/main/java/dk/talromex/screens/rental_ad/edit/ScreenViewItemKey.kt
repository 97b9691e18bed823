package dk.talromex.screens.rental_ad.edit

/** Maps a lazy list index to the key of the item at that index. */
class ScreenViewItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Index must be within items; an out-of-range index throws rather than returning a fallback
     * key.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
