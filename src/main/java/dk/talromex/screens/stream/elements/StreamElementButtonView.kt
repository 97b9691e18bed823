package dk.talromex.screens.stream.elements

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.stream.stream.StreamElement
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.SpacingTokens

/**
 * Stream element with one action button titled with the element's text, as the stream's button
 * cell shows it; a click hands the element's rental id to onClick, so an element without a rental
 * id gives a button without a click.
 */
@Composable
internal fun StreamElementButtonView(
    element: StreamElement.Button,
    onClick: (Long) -> Unit,
) {
    PrimaryMediumButton(
        element.rentalId?.let { rentalId -> { onClick(rentalId) } },
        element.text,
        ButtonDefaults.colors(PrimaryButtonStyle.Blue),
        Modifier.padding(bottom = SpacingTokens.spacing5),
        true,
    )
}
