/*
 * Renders the contents' subtitle as a text cell. It takes the lazy item scope so a list item block
 * can call it directly.
 */
package dk.talromex.screens.rental_contract.universal.steps.key_return

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TextCell

internal class RentalContractKeyReturnSubtitleItem(
    private val contents: RentalContractKeyReturnScreenContents
) {
    @Composable
    operator fun invoke(receiver: LazyItemScope) {
        TextCell(text = contents.rentalContractKeyReturn.subtitle)
    }
}
