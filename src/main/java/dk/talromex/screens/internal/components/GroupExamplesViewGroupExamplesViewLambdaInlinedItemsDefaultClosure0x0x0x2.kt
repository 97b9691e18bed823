/*
 * Turns an item function into an index function by applying key to items[index].
 */
package dk.talromex.screens.internal.components

class GroupExamplesViewGroupExamplesViewLambdaInlinedItemsDefaultClosure0x0x0x2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
