/*
 * Builds the per-index composable for recommendation rows: the body looks up the item at the given
 * index, casts it to a recommendation and draws an unselected outlined cell with its icon and
 * text.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.composables.Cell

class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x4Body(
  private val items: List<Any?>,
  private val viewModel: RentalAdEditRecommendationsViewModel,
) {
  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
    // The cast throws if the list holds anything other than a recommendation at that index.
    val recommendation = items[index] as Recommendation
    val style = Cell.Style.Outline(selected = false)
    val onCellClick = RecommendationClick(viewModel, recommendation)
    Cell(
      style,
      onClick = if (recommendation.destination == null) null else onCellClick,
      leadingContent = RecommendationIcon(recommendation),
      content = RecommendationText(recommendation),
    )
  }
}

fun RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x4(items: List<Any?>, viewModel: RentalAdEditRecommendationsViewModel): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x4Body(items, viewModel)
    return { p1, p2 -> body(p1, p2) }
}
