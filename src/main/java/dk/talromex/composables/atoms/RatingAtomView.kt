/*
 * Shows a rating atom as a vertically centred row of small stars followed by the atom's text. A
 * preview renders it in the theme that matches the system dark mode.
 */
package dk.talromex.composables.atoms

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.RatingView
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import kotlin.math.roundToInt

@Composable
fun RatingAtomView(
    ratingAtom: Atom.Rating,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The float rating is rounded to the nearest whole star, so 4.2 shows four stars and 4.5
        // shows five.
        RatingView(
            givenStars = ratingAtom.value.roundToInt(),
            starSize = 12.dp,
            starSpacing = 2.dp,
        )
        // The caller's modifier goes to the row only; the text keeps its own start gap from the
        // stars.
        Text(
            text = ratingAtom.text,
            modifier = Modifier.padding(start = SpacingTokens.spacing2),
            style = TalroMexTheme.typography.bodyS,
        )
    }
}

@Preview
@Composable
private fun RatingAtomViewPreview() {
    TalroMexTheme(darkTheme = isSystemInDarkTheme()) {
        RatingAtomView(ratingAtom = Atom.Rating(value = 4.2f, text = "123 3 km"))
    }
}
