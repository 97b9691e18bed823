/*
 * When showLoader is true, covers the enclosing box with a layer that has a no-op click handler
 * and shows a centred Spinner; when it is false, nothing is emitted.
 */
package dk.talromex.components.composables.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Spinner
import dk.talromex.components.modifiers.clickableSingle
import dk.talromex.components.theme.TalroMexTheme

@Composable
@Suppress("ModifierMissing")
internal fun BoxScope.ButtonSpinnerOverlay(showLoader: Boolean) {
    // matchParentSize gives the overlay the parent box's size without changing how that box is
    // measured; a null interaction source and null indication mean the click shows no feedback.
    if (showLoader) Box(
        modifier = Modifier
            .matchParentSize()
            .clickableSingle(
                interactionSource = null,
                indication = null,
                onClick = { /* no-op */ }
            )
    ) {
        // The Spinner fills the overlay and uses the theme's foregroundGray0 as its passive
        // colour.
        Spinner(
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
            passiveColor = TalroMexTheme.colors.foregroundGray0
        )
    }
}
