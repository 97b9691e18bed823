/*
 * Renders one transfer row as a regular Cell, with its title and description on top and its amount
 * at the end.
 */
package dk.talromex.screens.transfers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.Transfer
import dk.talromex.components.composables.Cell

@Composable
internal fun LazyItemScope.TransferItemContent(
    items: List<Transfer>,
    index: Int,
    activity: TransfersActivity,
) {
    // The index must be within items, or the list lookup throws.
    val transfer: Transfer =
        items[index]

    Cell(
        style = Cell.Style.Regular(),
        topContent = {
            TransferTitleAndDescription(transfer)
        },
        endContent = {
            TransferAmountContent(
                transfer = transfer,
                activity = activity,
            )
        },
    )
}
