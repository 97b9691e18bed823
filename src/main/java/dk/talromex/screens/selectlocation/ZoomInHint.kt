/*
 * Shows a card-styled cell holding a hint whose text depends on the location selection style in
 * the view model's arguments. It must be called from inside an AnimatedVisibility content scope.
 * Its modifier uses that scope, so the card fades and slides in and out whenever the surrounding
 * visibility toggles.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import dk.talromex.backend.model.domain.location.LocationSelectionStyle
import dk.talromex.components.composables.Cell
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.utils.L10n

class ZoomInHint(private val activity: SelectLocationActivity) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Cell(
            style = Cell.Style.Card(
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                borderStroke = TalroMexTheme.borders.separator.toBorderStroke(),
                shapeOverride = TalroMexTheme.shapes.default
            ),
            modifier = with(animatedVisibilityScope) {
                // Padding comes first in the chain, so the top spacing stays outside the enter and
                // exit animation.
                Modifier
                    .padding(top = SpacingTokens.spacing3)
                    .animateEnterExit(
                        enter = fadeIn() + slideInVertically(),
                        exit = fadeOut() + slideOutVertically()
                    )
            }
        ) {
            // The when covers all three styles and yields a value, so a new selection style needs
            // its own hint string here.
            val zoomInHintText =
                when (activity.viewModel.args.locationSelectionStyle) {
                    LocationSelectionStyle.PICK_UP -> L10n.RefineLocation.Hint.ZoomIn.pickup
                    LocationSelectionStyle.DROP_OFF -> L10n.RefineLocation.Hint.ZoomIn.dropoff
                    // GENERIC falls back to the via hint text.
                    LocationSelectionStyle.GENERIC -> L10n.RefineLocation.Hint.ZoomIn.via
                }
            Text(
                text = zoomInHintText,
                modifier = Modifier.fillMaxWidth(),
                style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.Center)
            )
        }
    }
}
