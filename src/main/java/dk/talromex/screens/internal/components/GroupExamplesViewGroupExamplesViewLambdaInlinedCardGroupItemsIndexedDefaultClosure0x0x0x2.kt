/*
 * Reads items[index], so an out-of-range index throws, and then returns null whatever the item is.
 */
package dk.talromex.screens.internal.components

class GroupExamplesViewGroupExamplesViewLambdaInlinedCardGroupItemsIndexedDefaultClosure0x0x0x2(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
