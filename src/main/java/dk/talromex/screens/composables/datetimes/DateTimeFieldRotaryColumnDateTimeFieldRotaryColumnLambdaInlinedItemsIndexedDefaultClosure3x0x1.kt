/*
 * Adapts a two-argument key function to take only an index, looking up the item at that index and
 * passing both.
 */
package dk.talromex.screens.composables.datetimes

class DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnLambdaInlinedItemsIndexedDefaultClosure3x0x1(
    private val key: (Int, Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
