/*
 * Turns a per-item key selector into an index-based one: it looks up items[index] and applies key
 * to that item.
 */
package dk.talromex.screens.main

class RentalsTabViewRentalsTabViewInvokeInlinedItemsDefaultClosure2x2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
