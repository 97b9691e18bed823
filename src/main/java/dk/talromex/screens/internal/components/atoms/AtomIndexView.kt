/*
 * Renders a scrollable list of tappable cells, one for each atom components destination except
 * Index, and passes the tapped destination to onDestinationSelected. A DividerOnScrollTop sits
 * above the scrolling column and reads the same ScrollState that column scrolls with.
 */
package dk.talromex.screens.internal.components.atoms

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
import dk.talromex.screens.internal.components.ComponentsDestination

@Composable
fun AtomIndexView(
    onDestinationSelected: (dk.talromex.screens.internal.components.ComponentsDestination) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The state is remembered across recompositions and shared by DividerOnScrollTop and
        // verticalScroll; two separate states would leave the divider unaware of the list's scroll
        // position.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            // Index is dropped by equality so the index screen does not list itself; the remaining
            // cells keep the order of allAtomComponentsDestinations.
            val allAtomComponentsDestinations = ComponentsDestination.AtomComponentsDestination.allAtomComponentsDestinations.filter { it != ComponentsDestination.AtomComponentsDestination.Index }
            for (destination in allAtomComponentsDestinations) {
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = { onDestinationSelected(destination) },
                    content = {
                        Title(destination.title)
                    }
                )
                // A Divider follows every cell, the last one included.
                Divider()
            }
        }
    }
}
