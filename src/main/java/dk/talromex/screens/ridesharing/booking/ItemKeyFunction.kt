/*
 * Turns a per-item key selector into an index-based lookup over a fixed list; out-of-range indices
 * throw.
 */
package dk.talromex.screens.ridesharing.booking

internal class ItemKeyFunction<T : Any>(
    private val key: (item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
