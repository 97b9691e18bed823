/*
 * Turns an index into a key by reading that list item and applying the key function to it.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditCoHostActivityScreenViewInvokeLambdaLambdaInlinedItemsClosure3x1x3x2x1(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(
        items[index]
    )
}
