/*
 * Turns a list index into the key computed for that item, as lazy list keys need.
 */
package dk.talromex.composables.rows

class ChipsRowViewChipsRowViewLambdaInlinedItemsClosure1x0x1(
    private val key: (value: Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
