/*
 * Shows a vertically scrolling, horizontally centred column of LicensePlate samples that all share
 * one number. The first is the only selected plate, and the rest vary only by country code: dk,
 * se, es, fi, ch and at. One scroll state is created in the outer column and passed to both the
 * DividerOnScrollTop above the list and the scrolling inner column. A private preview renders the
 * view inside the theme wrapper.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.LicensePlate
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun LicensePlateExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // This state is created inside the outer column so the divider and the scrolling column
        // below read the same scroll position.
        val scrollState = rememberScrollState()
        // The divider sits outside the scrolling column, so it is not scrolled away with the
        // plates.
        DividerOnScrollTop(scrollState)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This is the only plate with selected = true, so it can be compared with the
            // unselected dk plate that follows.
            LicensePlate(
                number = "DT41404",
                country = "dk",
                selected = true,
            )
            LicensePlate(
                number = "DT41404",
                country = "dk",
                selected = false,
            )
            // From here on only the country code changes, which isolates how each country is
            // drawn.
            LicensePlate(
                number = "DT41404",
                country = "se",
                selected = false,
            )
            LicensePlate(
                number = "DT41404",
                country = "es",
                selected = false,
            )
            LicensePlate(
                number = "DT41404",
                country = "fi",
                selected = false,
            )
            LicensePlate(
                number = "DT41404",
                country = "ch",
                selected = false,
            )
            LicensePlate(
                number = "DT41404",
                country = "at",
                selected = false,
            )
        }
    }
}

/**
 * The preview adds height filling and horizontal padding on top of the view's own fillMaxSize.
 */
@Preview
@Composable
private fun LicensePlateExamplesViewPreview() = TalroMexThemePreview {
    LicensePlateExamplesView(
        modifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 16.dp),
    )
}
