/*
 * Turns an item index into a content type by applying contentType to that item.
 */
package dk.talromex.screens.main

class RidesTabViewRidesTabViewInvokeInlinedItemsDefaultClosure2x2x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
