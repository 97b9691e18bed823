/*
 * Supplies a lazy list item body: the factory stores items and viewModel in a body object and
 * returns a composable lambda that, for each index, casts that item to an ImportantInformation
 * Element and draws it with ImportantInformationElementView.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations

class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x8Body(
    private val items: List<Any?>,
    private val viewModel: RentalAdEditRecommendationsViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any item that is not an Element, null included, makes this cast throw.
        val item = items[index] as RentalAdEditRecommendations.ImportantInformation.Element
        ImportantInformationElementView(item, viewModel)
    }
}

fun RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x8(items: List<Any?>, viewModel: RentalAdEditRecommendationsViewModel): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x8Body(items, viewModel)
    return { p1, p2 -> body(p1, p2) }
}
