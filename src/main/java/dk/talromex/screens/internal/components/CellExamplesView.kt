/*
 * Lays out a scrollable column of Cell examples grouped under section titles: standalone, regular,
 * card and outline. One scroll state is shared by the scrolling column and DividerOnScrollTop,
 * which sits above that column and so stays in place while the list scrolls. The clickable cells
 * report fixed text through onMessage, except the toggling outline cell, which changes its own
 * remembered flag instead.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellChevron
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens

/**
 * Shows [Cell] in each of its styles; a click on a clickable cell is reported through [onMessage].
 */
@Composable
internal fun CellExamplesView(
    onMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The same remembered instance feeds both the divider and verticalScroll, so the divider
        // follows this list's offset across recompositions.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2),
        ) {
            SectionTitle("Standalone:")
            Cell(style = Cell.Style.Standalone()) {
                Title("Standalone")
                Subtitle("Not clickable")
            }
            Cell(
                style = Cell.Style.Standalone(),
                onClick = { onMessage("Standalone clicked") },
                trailingContent = { CellChevron() },
            ) {
                Title("Standalone")
                Subtitle("Clickable, with chevron")
            }

            SectionTitle("Regular:")
            Cell(style = Cell.Style.Regular(), onClick = { onMessage("Regular clicked") }) {
                Title("Regular")
            }

            SectionTitle("Card:")
            Cell(style = Cell.Style.Card(), onClick = { onMessage("Card clicked") }) {
                Title("Card")
                Subtitle("Clickable")
            }

            SectionTitle("Outline:")
            // Each click flips the selection, so both outline states can be seen.
            var selected by remember { mutableStateOf(false) }
            // The flag is kept by remember, so it resets to false when this view leaves
            // composition, and each change recomposes both the style and the title.
            Cell(style = Cell.Style.Outline(selected = selected), onClick = { selected = !selected }) {
                Title(if (selected) "Outline (selected)" else "Outline (not selected)")
            }
            // This cell is fixed at selected true and has no onClick, so it can be compared with
            // the toggling cell above it.
            Cell(style = Cell.Style.Outline(selected = true)) {
                Title("Outline (always selected)")
            }
        }
    }
}
