/*
 * Lists the top-level destinations as a scrolling column of tappable titled cells, each reporting
 * its own destination through the callback, under a divider that follows the list's scroll state.
 */
package dk.talromex.screens.internal.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.text.Title

/**
 * The top-level index: one cell per destination of [ComponentsDestination.topLevelIndexDestinations],
 * which opens that destination.
 */
@Composable
internal fun ComponentsIndexView(
    onComponentsDestinationSelected: (ComponentsDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // Remembered so the scroll position survives recomposition, and created outside the inner
        // column so the divider and the list read the same state.
        val scrollState = rememberScrollState()
        // Sits outside the scrolled column, so it stays in place while the cells move.
        DividerOnScrollTop(scrollState)
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            for (destination in ComponentsDestination.topLevelIndexDestinations) {
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { onComponentsDestinationSelected(destination) },
                    content = {
                        Title(destination.title)
                    }
                )
                // Follows every cell, the last one included.
                Divider()
            }
        }
    }
}
