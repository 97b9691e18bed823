/*
 * Writes the caption column for one picture: a numbered title and, when the item's state has one,
 * a status subtitle beneath it.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x3Body(
    private val index: Int,
    private val item: RentalContractCarInteriorPictureItem,
) {
    @Composable
    operator fun invoke(
        cellScope: ColumnScope,
    ) {
        // The index is zero-based and the label is one-based, so index 0 is shown as photo "1" and
        // index 4 as photo "5".
        val text = L10n.Rental.Contract.Steps.Damage.Photos.photo((index + 1).toString())
        Title(text = text)

        // Uploading items yield null, so no subtitle is drawn while the upload runs. Uploaded and
        // failed items show their state label.
        val statusText = when (item) {
            is RentalContractCarInteriorPictureItem.Uploading -> {
                null
            }

            is RentalContractCarInteriorPictureItem.Uploaded -> {
                L10n.Rental.Contract.Steps.Photos.States.uploaded
            }

            is RentalContractCarInteriorPictureItem.Failed -> {
                L10n.Rental.Contract.Steps.Photos.States.failed
            }
        }
        statusText?.let { Subtitle(text = it) }
    }
}

internal fun RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x3(index: Int, item: RentalContractCarInteriorPictureItem): @Composable (ColumnScope) -> Unit {
    val body = RentalContractCarInteriorActivityRentalContractCarInteriorPictureItemViewClosure1x3Body(index, item)
    return { p1 -> body(p1) }
}
