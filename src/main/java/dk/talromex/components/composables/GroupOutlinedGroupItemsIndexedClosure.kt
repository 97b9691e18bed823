/*
 * Content-type function that returns null for every index and item.
 */
package dk.talromex.components.composables

object GroupOutlinedGroupItemsIndexedClosure : (Int, Any?) -> Nothing? {
    override fun invoke(index: Int, item: Any?): Nothing? = null
}
