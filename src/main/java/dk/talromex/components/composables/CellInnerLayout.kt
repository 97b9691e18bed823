/*
 * Arranges a cell as a top row, holding start content, a middle column of top content and end
 * content, with bottom content stacked beneath it, all gaps set to spacing3.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import dk.talromex.components.theme.SpacingTokens

/**
 * Start and end slots keep their own widths, while the middle slot absorbs whatever width they
 * leave.
 */
@Composable
fun CellInnerLayout(
    modifier: Modifier = Modifier,
    startContent: @Composable RowScope.() -> Unit,
    topContent: @Composable ColumnScope.() -> Unit,
    endContent: @Composable RowScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier.onPlaced { },
    verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
) {
    // The row's children are centred vertically, so a short start or end slot lines up with a
    // taller middle column.
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Start content
        startContent()

        // Because it is weighted, this column is measured after the start and end content, so it
        // shrinks first when space runs out.
        Column(
            modifier = Modifier
                .onPlaced { }
                .weight(1F) // Column will fill the remaining space in the Row
                .wrapContentHeight()
                .fillMaxWidth(),
        ) {
            // Top content
            topContent()
        }

        // End content
        endContent()
    }

    // Bottom content
    bottomContent()
}
