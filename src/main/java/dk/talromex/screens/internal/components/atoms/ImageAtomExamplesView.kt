/*
 * Renders the same remote image three times in a scrollable column that is centred both ways, so
 * that the effect of one ImageStyle argument can be compared side by side.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.ImageAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import io.ktor.http.Url

@Composable
fun ImageAtomExamplesView(modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxSize()) {
        val scrollState = rememberScrollState()
        // The divider sits outside the scrolling column and shares its scroll state, so it stays
        // fixed while the content below scrolls.
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4, Alignment.CenterVertically), // put content in the vertical center of the available space
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One Url is shared by all three views, so only the style differs between them.
            val url = Url("https://cdn.example/assets/homepage/footer_cityscape.svg")
            // The three calls pass identical ImageStyle values except the seventh argument: null
            // here, then 250 and 150 below, with the fourth fixed at 200 in all.
            ImageAtomView(
                Atom.Image(
                    ImageStyle(null, null, null, 200, null, null, null),
                    url,
                ),
            )

            ImageAtomView(
                Atom.Image(
                    ImageStyle(null, null, null, 200, null, null, 250),
                    url,
                ),
            )

            ImageAtomView(
                Atom.Image(
                    ImageStyle(null, null, null, 200, null, null, 150),
                    url,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun ImageAtomExamplesViewPreview() {
    TalroMexThemePreview {
        ImageAtomExamplesView()
    }
}
