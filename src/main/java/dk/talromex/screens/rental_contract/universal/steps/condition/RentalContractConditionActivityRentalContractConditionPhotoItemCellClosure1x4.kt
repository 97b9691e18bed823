/*
 * Builds the text column of a photo cell as a composable lambda over ColumnScope: a title taken
 * from the photo and a subtitle chosen by the item's state. Failed items get a red title and a
 * fixed failure text. Processed and Uploaded items show a fixed uploaded text. Missing, Processing
 * and Removing items show the photo's own subtitle, or no subtitle when it is blank. The factory
 * wraps a body object holding the item.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.presentation.subtitle
import dk.talromex.presentation.title
import dk.talromex.utils.L10n

internal class RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x4Body(
    private val item: RentalContractConditionPhotoItem
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val title = item.photo.title
        Title(
            text = title,
            color = when (item) {
                is RentalContractConditionPhotoItem.Failed -> TalroMexTheme.colors.foregroundRed60
                is RentalContractConditionPhotoItem.Missing, is RentalContractConditionPhotoItem.Processed, is RentalContractConditionPhotoItem.Processing, is RentalContractConditionPhotoItem.Removing, is RentalContractConditionPhotoItem.Uploaded -> TitleDefaults.color
            }
        )
        when (item) {
            is RentalContractConditionPhotoItem.Failed -> {
                Subtitle(
                    text = L10n.Rental.Contract.Keyless.CarCondition.Photos.States.failed
                )
            }
            is RentalContractConditionPhotoItem.Missing, is RentalContractConditionPhotoItem.Processing, is RentalContractConditionPhotoItem.Removing -> {
                val subtitle = item.photo.subtitle
                // A blank subtitle, for example an empty one or one with only spaces, adds no
                // Subtitle at all, and the cell shows just the title.
                if (subtitle.isNotBlank()) {
                    Subtitle(
                        text = subtitle
                    )
                }
            }
            is RentalContractConditionPhotoItem.Processed, is RentalContractConditionPhotoItem.Uploaded -> {
                // Processed shares the uploaded text with Uploaded, so the user sees no difference
                // between the two states.
                Subtitle(
                    text = L10n.Rental.Contract.Keyless.CarCondition.Photos.States.uploaded
                )
            }
        }
    }
}

internal fun RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x4(item: RentalContractConditionPhotoItem): @Composable (ColumnScope) -> Unit {
    val body = RentalContractConditionActivityRentalContractConditionPhotoItemCellClosure1x4Body(item)
    return { p1 -> body(p1) }
}
