/*
 * A content-type function that gives null for every index and item.
 */
package dk.talromex.components.composables.group

object OutlinedGroupOutlinedGroupItemsIndexedClosure : (Int, Any?) -> Any? {
    override fun invoke(index: Int, item: Any?): Any? = null
}
