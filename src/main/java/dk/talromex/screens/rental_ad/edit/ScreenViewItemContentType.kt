package dk.talromex.screens.rental_ad.edit

/** Maps a lazy list index to the content type of the item at that index. */
class ScreenViewItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Index must be within items; a null content type is passed through unchanged.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
