/*
 * Turns an index into a key by applying the key function to that list item.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x6(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
