/*
 * Another argument-ignoring function that returns null for every item it receives.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x5 : Function1<Any?, Nothing?> {
  override fun invoke(nothing: Any?): Nothing? {
    return null
  }
}
