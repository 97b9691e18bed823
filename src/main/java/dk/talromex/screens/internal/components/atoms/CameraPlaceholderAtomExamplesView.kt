/*
 * Shows a scrollable gallery of CameraPlaceholderAtomView samples, rendering the same four aspect
 * ratios twice: once with horizontal padding and once at a fixed 200 dp width. Each sample gets an
 * Atom.CameraPlaceholder with null as its first argument and an empty onAction, so interacting
 * with a sample triggers nothing. A DividerOnScrollTop outside the scrolling column shares that
 * column's ScrollState. The private preview wraps the gallery in TalroMexThemePreview.
 */
package dk.talromex.screens.internal.components.atoms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.CameraPlaceholderAtomView
import dk.talromex.composables.theme.TalroMexThemePreview

@Composable
fun CameraPlaceholderAtomExamplesView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        // Children are spaced by spacing4 and centred horizontally, which matters for the 200 dp
        // samples that are narrower than the column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Ratios both above and below 1.0 are listed; both sections reuse this list, so each
            // section shows four samples in this order.
            val aspectRatios = listOf(
                1.6f, 1.3f, 0.9f, 0.8f
            )
            SectionTitle("Full width with horizontal spacing 4")
            // These samples get only horizontal padding and no width, so their width comes from
            // the column minus spacing4 on each side.
            aspectRatios.forEach { aspectRatio ->
                CameraPlaceholderAtomView(
                    placeholder = Atom.CameraPlaceholder(null, aspectRatio),
                    onAction = {},
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.spacing4),
                )
            }
            SectionTitle("200 dp width")
            // Each sample here is fixed at 200 dp wide regardless of screen size, so only the
            // aspect ratio varies between the four.
            aspectRatios.forEach { aspectRatio ->
                CameraPlaceholderAtomView(
                    placeholder = Atom.CameraPlaceholder(null, aspectRatio),
                    onAction = {},
                    modifier = Modifier
                        .width(200.dp),
                )
            }
        }
    }
}

/**
 * Preview only; it shows the whole gallery inside TalroMexThemePreview with no arguments.
 */
@Composable
@Preview
private fun CameraPlaceholderAtomExamplesViewPreview() {
    TalroMexThemePreview {
        CameraPlaceholderAtomExamplesView()
    }
}
