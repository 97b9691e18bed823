/*
 * Builds the leading icon of a recommendation cell: the factory captures the recommendation in a
 * body object and returns a composable lambda that loads the icon image asynchronously at 24 by 24
 * dp, tinted by the recommendation's color.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations.Recommendation
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.unit.dp

internal class RecommendationIconBody(
  private val recommendation: Recommendation,
) {
  @Composable
  operator fun invoke(cellScope: BoxScope) {
    val icon = recommendation.icon
    val companion = Modifier.Companion
    val iconSize = 24f
    val modifier = companion.size(iconSize.dp, iconSize.dp)
    // With no else branch, a new Color value stops compilation here until it gets a tint.
    val color = when (recommendation.color) {
        Recommendation.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
        Recommendation.Color.GRAY -> TalroMexTheme.colors.foregroundGray40
    }
    AsyncImage(icon, null, modifier, colorFilter = ColorFilter.tint(color))
  }
}

internal fun RecommendationIcon(recommendation: Recommendation): @Composable (BoxScope) -> Unit {
    val body = RecommendationIconBody(recommendation)
    return { p1 -> body(p1) }
}
