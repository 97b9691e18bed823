/*
 * Turns an item function into an index function by applying contentType to items[index].
 */
package dk.talromex.screens.internal.components

class GroupExamplesViewGroupExamplesViewLambdaInlinedItemsDefaultClosure0x0x0x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
