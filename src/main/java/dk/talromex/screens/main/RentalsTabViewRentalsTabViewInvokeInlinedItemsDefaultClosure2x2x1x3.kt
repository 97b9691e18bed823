/*
 * An index-based content-type lookup that fetches items[index] and applies contentType to it. The
 * result may be null when an item has no type.
 */
package dk.talromex.screens.main

class RentalsTabViewRentalsTabViewInvokeInlinedItemsDefaultClosure2x2x1x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
