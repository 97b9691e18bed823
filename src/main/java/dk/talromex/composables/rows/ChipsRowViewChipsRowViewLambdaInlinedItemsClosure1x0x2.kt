/*
 * Turns a list index into its item's content type; a null type passes through unchanged.
 */
package dk.talromex.composables.rows

class ChipsRowViewChipsRowViewLambdaInlinedItemsClosure1x0x2(
    private val contentType: (value: Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
