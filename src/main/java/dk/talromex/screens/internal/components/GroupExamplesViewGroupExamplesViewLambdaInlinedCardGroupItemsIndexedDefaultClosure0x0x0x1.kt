/*
 * Turns a key function of index and item into one of index only, by reading items[index].
 */
package dk.talromex.screens.internal.components

class GroupExamplesViewGroupExamplesViewLambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        key(index, items[index])
}
