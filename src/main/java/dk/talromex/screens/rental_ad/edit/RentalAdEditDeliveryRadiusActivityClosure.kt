package dk.talromex.screens.rental_ad.edit

// Resolves the lazy list key of the item at the given index.
class RentalAdEditDeliveryRadiusActivityClosure(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index must be within items; an out-of-range index throws rather than yielding a key.
        return key.invoke(index, items[index])
    }
}
