/*
 * Keeps three composable lambdas as fields of one object, so each is created once and reused
 * rather than rebuilt on every recomposition. The first is a calendar icon tinted gray for a row.
 * The second is the localized ride search title for a column-scoped top app bar slot. The third is
 * a ride agent block of two centered texts. Theme colors, typography and strings are read inside
 * each lambda, so they follow the theme in effect when the lambda is invoked.
 */
package dk.talromex.screens.ridesharing.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

/**
 * Because this is an object, each lambda field is initialized once per process and every caller
 * shares the same instance.
 */
object ComposableSingletonsRideResultsActivity {
  // Calendar icon tinted with the gray foreground color
  internal val calendarIcon: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = Assets.Other.Calendar.w16.drawableResId),
        contentDescription = null,
        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundGray100)
    )
  }

  /**
   * The ColumnScope receiver only lets this lambda fit a column slot; the body uses nothing from
   * that scope.
   */
  internal val topAppBarTitle: @Composable ColumnScope.() -> Unit = {
    TopAppBarTitle(
        text = L10n.Ride.Search.title
    )
  }

  // Ride agent title and description, both centered
  internal val rideAgentCellContent: @Composable ColumnScope.() -> Unit = {
    val l10n = L10n.Ride.Search
    Text(
        text = l10n.rideagentTitle,
        modifier = Modifier.fillMaxWidth(),
        style = TalroMexTheme.typography.titleM.copy(textAlign = TextAlign.Center)
    )
    Spacer(modifier = Modifier.height(SpacingTokens.spacing2))
    Text(
        text = l10n.rideagentDescription,
        modifier = Modifier.fillMaxWidth(),
        style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.Center)
    )
  }
}
