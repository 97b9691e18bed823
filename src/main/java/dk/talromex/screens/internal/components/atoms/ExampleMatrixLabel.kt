package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.ForegroundColor
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.ForegroundColorPresentation.toThemedColor

/**
 * One row of an example matrix: the caption [label] in the [bodyFlavor] colour, then the example.
 */
@Composable
internal fun ExampleMatrixLabel(
    label: String,
    bodyFlavor: ForegroundColor,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.padding(vertical = SpacingTokens.spacing1)) {
        Subtitle(text = label, color = bodyFlavor.toThemedColor())
        content()
    }
}

/**
 * The divider between the rows of an example matrix, set off by spacing3 above and below.
 */
@Composable
internal fun Divider3() {
    Divider(modifier = Modifier.padding(vertical = SpacingTokens.spacing3))
}
