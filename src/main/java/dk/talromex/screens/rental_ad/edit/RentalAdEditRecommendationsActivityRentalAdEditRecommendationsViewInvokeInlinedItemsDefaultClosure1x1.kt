/*
 * Function that ignores its argument and always returns null, whatever item it gets.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x1 : Function1<Any?, Nothing?> {
  override fun invoke(nothing: Any?): Nothing? {
    return null
  }
}
