package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.components.composables.NoticeCell
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Renders the nudge header of the recommendations list as a green notice cell with its title and
 * body.
 */
internal class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewClosure1x2(
  private val nudgeHeader: RentalAdEditRecommendations.NudgeHeader,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
  override fun invoke(lazyItemScope: LazyItemScope, composer: Composer?, i: Int) {
    // When the composer reports no changed inputs, the whole group is skipped and nothing below
    // runs.
    if (i and 0x51 == 16 && composer!!.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-875875258, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsView.<anonymous>.<anonymous> (RentalAdEditRecommendationsActivity.kt:120)")
    }
    NoticeCell(
        NoticeCell.HighlightColor.GREEN,
        null,
        null,
        nudgeHeader.title,
        nudgeHeader.body,
        null,
        composer,
        6,
        38,
    )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
