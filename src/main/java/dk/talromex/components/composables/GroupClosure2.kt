/*
 * Adapts a per-item content-type function into one that takes only an index, reading the item from
 * items.
 */
package dk.talromex.components.composables

class GroupClosure2(private val contentType: (Int, Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(index, items[index])
}
