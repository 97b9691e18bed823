/*
 * Builds the composable lambda for the nudge header row of a lazy list: the factory captures the
 * header in a body object, and each run draws it as a green-highlighted notice cell with the
 * header's title and body text.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.components.composables.NoticeCell

internal class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x2Body(
  private val nudgeHeader: RentalAdEditRecommendations.NudgeHeader,
) {
  @Composable
  operator fun invoke(lazyItemScope: LazyItemScope) {
    NoticeCell(
        NoticeCell.HighlightColor.GREEN,
        title = nudgeHeader.title,
        text = nudgeHeader.body,
    )
  }
}

internal fun RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x2(nudgeHeader: RentalAdEditRecommendations.NudgeHeader): @Composable (LazyItemScope) -> Unit {
    val body = RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x2Body(nudgeHeader)
    return { p1 -> body(p1) }
}
