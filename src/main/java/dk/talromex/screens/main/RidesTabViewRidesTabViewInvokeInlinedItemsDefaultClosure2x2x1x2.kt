/*
 * Turns an item index into a key by applying the key function to items[index].
 */
package dk.talromex.screens.main

class RidesTabViewRidesTabViewInvokeInlinedItemsDefaultClosure2x2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
