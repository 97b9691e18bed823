/*
 * Emits the transfer's title and then its subtitle, one after the other, leaving their layout to
 * the enclosing container, such as the Cell's top slot.
 */
package dk.talromex.screens.transfers

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.account.Transfer
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title

@Composable
internal fun TransferTitleAndDescription(
    transfer: Transfer,
) {
    Title(
        text = transfer.title,
    )
    Subtitle(
        text = transfer.description,
    )
}
