/*
 * Looks up the list item at an index and returns contentType of it, possibly null.
 */
package dk.talromex.screens.rental_ad.edit

class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x7(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
