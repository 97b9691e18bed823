/*
 * Turns a per-item content-type selector into an index-based lookup over a fixed list;
 * out-of-range indices throw.
 */
package dk.talromex.screens.ridesharing.booking

internal class ItemContentTypeFunction<T : Any>(
    private val contentType: (item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType(items[index])
    }
}
