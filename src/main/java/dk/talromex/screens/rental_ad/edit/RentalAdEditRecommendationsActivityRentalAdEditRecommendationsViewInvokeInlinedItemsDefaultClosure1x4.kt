package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.LazyItemScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Cell_L7PmSeY
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda

/**
 * Draws one recommendation row of the lazy list as an outlined cell with an icon and text.
 */
class RentalAdEditRecommendationsActivityRentalAdEditRecommendationsViewInvokeInlinedItemsDefaultClosure1x4(
  private val items: List<Any?>,
  private val viewModel: RentalAdEditRecommendationsViewModel,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
  override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer?, i: Int) {
    // Mark which inputs changed so the item can be skipped when nothing did
    var i2: Int
    // Bit 4 means the scope changed and bit 2 means it did not. The flags are only set when the
    // caller left them unknown.
    if (i and 0xE == 0) {
      i2 = i or if (composer!!.changed(lazyItemScope)) 4 else 2
    } else {
      i2 = i
    }
    // The same for the index, using 32 for changed and 16 for unchanged.
    if (i and 0x70 == 0) {
      i2 = i2 or if (composer!!.changed(index)) 32 else 16
    }
    // 146 means every tracked input was reported unchanged, so the row can be skipped.
    if (i2 and 0x2DB == 146 && composer!!.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-632812321, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
      }
      // The cast throws if this list holds anything other than recommendations.
      val recommendation = items[index] as Recommendation
      composer!!.startReplaceGroup(-1146470822)
      val style = Cell.Style.Outline(false)
      val onCellClick = RecommendationClick(viewModel, recommendation)
      val startElement = composableLambda(composer, -931913694, true, RecommendationIcon(recommendation))
      val expandableContent = composableLambda(composer, 208705372, true, RecommendationText(recommendation))
      // A recommendation without a destination gets no click handler, so its cell does not respond
      // to taps.
      Cell_L7PmSeY(style, null, null, null, false, if (recommendation.destination == null) null else onCellClick, startElement, expandableContent, null, null, 0.0f, 0.0f, composer, Cell.Style.Outline.`$stable` or 0xd80000, 0, 3870)
      composer.endReplaceGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
