/*
 * Renders one highlighted-feature row of a lazy list. The factory function captures the items list
 * and the activity in a body object and returns a composable lambda that takes the item scope and
 * an index. On each call the body looks up the feature by index and passes a handler that sends
 * its actions to the activity's view model.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.HighlightedFeature
import dk.talromex.composables.highlighted_features.HighlightedFeature

class RentalAdDetailsActivityHighlightedFeaturesSectionItemsInlinedItemsClosure3Body(private val items: List<HighlightedFeature>, private val activity: RentalAdDetailsActivity) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, and the item scope is not used.
        val highlightedFeature = items[index]
        // A new handler is built on every call of the body, and it only forwards to
        // activity.viewModel.
        HighlightedFeature(
            feature = highlightedFeature,
            onAction = HighlightedFeatureActionHandler(activity.viewModel)
        )
    }
}

fun RentalAdDetailsActivityHighlightedFeaturesSectionItemsInlinedItemsClosure3(items: List<HighlightedFeature>, activity: RentalAdDetailsActivity): @Composable (LazyItemScope, Int) -> Unit {
    val body = RentalAdDetailsActivityHighlightedFeaturesSectionItemsInlinedItemsClosure3Body(items, activity)
    return { p1, p2 -> body(p1, p2) }
}
