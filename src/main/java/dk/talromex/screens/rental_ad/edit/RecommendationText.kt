/*
 * Builds the text block of a recommendation cell as a composable lambda, with a title above a
 * subtitle. Blue recommendations keep the default title and subtitle colors, while gray ones draw
 * both lines in the theme's gray 40 foreground.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme

internal class RecommendationTextBody(
  private val recommendation: Recommendation,
) {
  @Composable
  operator fun invoke(cellTextScope: ColumnScope) {
    val title = recommendation.title
    // Title and subtitle map the color separately, so each line can keep its own default for blue;
    // with no else branch, a new Color value must be mapped in both places.
    val color = when (recommendation.color) {
        Recommendation.Color.BLUE -> TitleDefaults.color
        Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
    }
    Title(title, color = color)
    val subtitle = recommendation.subtitle
    val color2 = when (recommendation.color) {
        Recommendation.Color.BLUE -> SubtitleDefaults.color
        Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
    }
    Subtitle(subtitle, color = color2)
  }
}

internal fun RecommendationText(recommendation: Recommendation): @Composable (ColumnScope) -> Unit {
    val body = RecommendationTextBody(recommendation)
    return { p1 -> body(p1) }
}
