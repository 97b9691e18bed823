package dk.talromex.screens.rental_ad.edit

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage as RemoteImage
import Y.CellScope
import androidx.compose.foundation.layout.size
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.theme.TalroMexTheme
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp

/**
 * Draws the 24 dp start icon of a recommendation cell, tinted by the recommendation's colour.
 */
internal class RecommendationIcon(
  private val recommendation: Recommendation,
) : Function3<CellScope, Composer?, Int, Unit> {
  override fun invoke(cellScope: CellScope, composer: Composer?, i1: Int) {
    if (i1 and 0x51 == 16 && composer!!.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-931913694, i1, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditRecommendationsActivity.kt:136)")
    }
    val icon = recommendation.icon
    val companion = Modifier.Companion
    val iconSize = 24f
    val modifier = companion.size(iconSize.dp, iconSize.dp)
    val color: Long
    // Each branch opens its own replace group so the composer can tell the colour cases apart when
    // the colour changes between recompositions.
    when (recommendation.color) {
        Recommendation.Color.BLUE -> {
            composer!!.startReplaceGroup(1945835541)
            color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                .getForegroundBlue60_0d7_KjU()
            composer.endReplaceGroup()
        }
        Recommendation.Color.GRAY -> {
            composer!!.startReplaceGroup(1945835650)
            color = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                .getForegroundGray40_0d7_KjU()
            composer.endReplaceGroup()
        }
        else -> {
            composer!!.startReplaceGroup(1945829943)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
        }
    }
    // The icon is tinted with the chosen colour, so its own colours are replaced by that one
    // colour.
    RemoteImage(icon, null, modifier, null, null, null, null, 0.0f, ColorFilter.tint(color), 0, false, null, composer, 440, 0, 3832)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
