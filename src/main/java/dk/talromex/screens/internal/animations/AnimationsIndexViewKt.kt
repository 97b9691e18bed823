/*
 * Lists the given animation destinations as a scrolling column of tappable cells, each showing the
 * destination's title and followed by a divider. Tapping a cell passes that destination to the
 * selection callback.
 */
package dk.talromex.screens.internal.animations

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

@Composable
fun AnimationsIndexView(
    availableDestinations: List<AnimationsDestination>,
    onAnimationsDestinationSelected: (destination: AnimationsDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        // One scroll state drives both DividerOnScrollTop and the inner column's verticalScroll,
        // so the top divider follows the list's scroll position.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Cells appear in list order, and an empty list renders no cells.
            availableDestinations.forEach { destination ->
                Cell(
                    Cell.Style.Standalone(),
                    onClick = {
                        onAnimationsDestinationSelected(destination)
                    },
                    content = {
                        Title(destination.title)
                    },
                )
                Divider()
            }
        }
    }
}
