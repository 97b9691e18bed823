/*
 * Turns a content-type function of index and item into a function of index alone.
 */
package dk.talromex.components.composables.group

class OutlinedGroupClosure2(
    private val contentType: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Looks the item up by index, so an index outside items throws.
     */
    override operator fun invoke(index: Int): Any? =
        contentType(index, items[index])
}
