/*
 * Shows a scrollable list of every row-component destination except Index, each as a tappable
 * titled cell followed by a divider, and tapping a cell passes its destination to onSelect. The
 * scroll state is shared between the top divider and the inner scrolling column.
 */
package dk.talromex.screens.internal.components.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.text.Title
import dk.talromex.screens.internal.components.ComponentsDestination

@Composable
internal fun RowIndexView(onSelect: (ComponentsDestination) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Created outside the scrolling column so DividerOnScrollTop and verticalScroll read the
        // same state.
        val scrollState = rememberScrollState()
        DividerOnScrollTop(scrollState)
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Index is filtered out, so the list holds every other row destination in the same
            // order.
            ComponentsDestination.RowComponentsDestination.allRowComponentsDestinations.filterNot { it == ComponentsDestination.RowComponentsDestination.Index }.forEach { rowComponentsDestination ->
                val onRowSelected: () -> Unit = remember(onSelect, rowComponentsDestination) {
                    // Kept with remember keyed on onSelect and the destination, so Cell gets the
                    // same lambda across recompositions until either key changes.
                    fun() { onSelect(rowComponentsDestination) }
                }
                Cell(
                    style = Cell.Style.Standalone(),
                    onClick = onRowSelected,
                ) {
                    Title(rowComponentsDestination.title)
                }
                // Follows each cell, the last one included.
                Divider()
            }
        }
    }
}
