/*
 * Turns an index into a content type by reading that list item and applying the contentType
 * function to it.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCoHostActivityScreenViewInvokeLambdaLambdaInlinedItemsClosure3x1x3x2x2(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? = contentType(
        items[index]
    )
}
