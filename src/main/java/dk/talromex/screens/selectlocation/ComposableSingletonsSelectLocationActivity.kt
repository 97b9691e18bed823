package dk.talromex.screens.selectlocation

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.utils.L10n

import dk.talromex.components.composables.TopAppBarActionsScope

// Reset icon, tinted with the given color.
internal val resetLocationIcon: @Composable (Color) -> Unit = { tint ->
  Image(
    painter = painterResource(Assets.Ride.Location.reset.drawableResId),
    contentDescription = null,
    colorFilter = ColorFilter.tint(tint),
  )
}

// Leading icon of the location input cell.
internal val destinationIcon: @Composable TopAppBarActionsScope.() -> Unit = {
  Image(
    painter = painterResource(Assets.Ride.Route.To.w24.drawableResId),
    contentDescription = null,
    colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
  )
}

// Placeholder text of the location search field.
internal val searchLocationPlaceholder: @Composable () -> Unit = {
  Text(
    text = L10n.SelectLocation.searchLocationHint,
    style = InputCellDefaults.textStyle.copy(color = TalroMexTheme.colors.foregroundGray40),
  )
}
