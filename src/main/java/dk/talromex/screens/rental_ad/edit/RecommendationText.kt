package dk.talromex.screens.rental_ad.edit

import Y.CellTextScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Subtitle_FNF3uiM_2
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.text.Title_FNF3uiM
import dk.talromex.components.theme.TalroMexTheme
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Draws a recommendation's title and subtitle, with colours chosen by the recommendation's colour.
 */
internal class RecommendationText(
  private val recommendation: Recommendation,
) : Function3<CellTextScope, Composer?, Int, Unit> {
  override fun invoke(cellTextScope: CellTextScope, composer: Composer?, i: Int) {
    if (i and 0x51 == 16 && composer!!.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(208705372, i, -1, "dk.talromex.screens.rental_ad.edit.RentalAdEditRecommendationsView.<anonymous>.<anonymous>.<anonymous> (RentalAdEditRecommendationsActivity.kt:149)")
    }
    val title = recommendation.title
    val color: Long
    // BLUE keeps the default title colour, while GRAY uses the gray foreground colour.
    when (recommendation.color) {
        Recommendation.Color.BLUE -> {
            composer!!.startReplaceGroup(1945835939)
            color = TitleDefaults.INSTANCE.getColor(composer, TitleDefaults.`$stable`)
            composer.endReplaceGroup()
        }
        Recommendation.Color.GRAY -> {
            composer!!.startReplaceGroup(1945836036)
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
    Title_FNF3uiM(title, null, color, composer, 0, 2)
    val subtitle = recommendation.subtitle
    val color2: Long
    // The colour is checked a second time, for the subtitle. BLUE uses the default subtitle colour
    // and GRAY the same gray as the title.
    when (recommendation.color) {
        Recommendation.Color.BLUE -> {
            composer.startReplaceGroup(1945836283)
            color2 = SubtitleDefaults.INSTANCE.getColor(composer, SubtitleDefaults.`$stable`)
            composer.endReplaceGroup()
        }
        Recommendation.Color.GRAY -> {
            composer.startReplaceGroup(1945836380)
            color2 = TalroMexTheme.INSTANCE.getColors(composer, TalroMexTheme.`$stable`)
                .getForegroundGray40_0d7_KjU()
            composer.endReplaceGroup()
        }
        else -> {
            composer.startReplaceGroup(1945829943)
            composer.endReplaceGroup()
            throw NoWhenBranchMatchedException()
        }
    }
    Subtitle_FNF3uiM_2(subtitle, null, color2, composer, 0, 2)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
