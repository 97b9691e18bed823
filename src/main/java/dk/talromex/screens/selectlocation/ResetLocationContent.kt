/*
 * Draws the reset-location button inside an AnimatedVisibility block; a click calls
 * activity.resetLocation(), and the button is disabled while the refining state is
 * UserInteraction.
 */
package dk.talromex.screens.selectlocation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

private class ResetLocationContent(
    private val activity: SelectLocationActivity,
    private val contents: SelectLocationScreenContents,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        SecondaryXsButton(
            onClick = { activity.resetLocation() },
            text = L10n.Location.Refine.resetLocation,
            colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
            modifier = with(scope) {
                // animateEnterExit needs the AnimatedVisibilityScope receiver, hence with(scope);
                // both offset lambdas return the full width, so a 300 px wide button starts 300 px
                // to the right fading from alpha 0, and leaves the same way.
                Modifier.animateEnterExit(
                    enter = fadeIn(initialAlpha = 0f) + slideInHorizontally(
                        initialOffsetX = { fullWidth -> fullWidth }
                    ),
                    exit = fadeOut(targetAlpha = 0f) + slideOutHorizontally(
                        targetOffsetX = { fullWidth -> fullWidth },
                    ),
                )
            },
            leadingImage = resetLocationIcon,
            buttonEnabled = when (contents.locationRefiningState) {
                // Because this when is used as a value, it must list every LocationRefiningState,
                // so a new state will not compile until it gets a branch here.
                LocationRefiningState.Fetching, LocationRefiningState.Idle -> true
                LocationRefiningState.UserInteraction -> false
            },
        )
    }
}
