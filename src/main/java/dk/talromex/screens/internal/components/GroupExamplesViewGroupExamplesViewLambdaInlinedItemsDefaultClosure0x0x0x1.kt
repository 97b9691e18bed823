/*
 * Returns null for every item, whatever value it is given.
 */
package dk.talromex.screens.internal.components

object GroupExamplesViewGroupExamplesViewLambdaInlinedItemsDefaultClosure0x0x0x1 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
