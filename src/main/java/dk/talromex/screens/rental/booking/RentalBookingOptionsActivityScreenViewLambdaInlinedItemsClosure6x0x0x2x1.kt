/*
 * Maps a list index to a key by passing that element to key.
 */
package dk.talromex.screens.rental.booking

class RentalBookingOptionsActivityScreenViewLambdaInlinedItemsClosure6x0x0x2x1(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
