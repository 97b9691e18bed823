/*
 * Renders the heading of the fuel photo section. The photo title is always shown, and a localized
 * subtitle follows it only when the upload has failed or has finished.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

internal class RentalContractFuelActivityPhotoDocumentationSectionClosure1x2Body(
    private val photoState: RentalContractFuelScreenContentsPhotoState?,
) {
    @Composable
    operator fun invoke(cellScope: ColumnScope) {
        Title(
            text = L10n.Rental.Contract.Steps.Fuel.Photo.current,
        )
        // Uploading, null and any other state add no subtitle, so only the title appears.
        when (photoState) {
            is RentalContractFuelScreenContentsPhotoState.Failed -> Subtitle(
                text = L10n.Rental.Contract
                    .Steps
                    .Fuel
                    .Photo
                    .UploadState
                    .failed,
            )

            is RentalContractFuelScreenContentsPhotoState.Uploaded -> Subtitle(
                text = L10n.Rental.Contract
                    .Steps
                    .Fuel
                    .Photo
                    .UploadState
                    .uploaded,
            )

            is RentalContractFuelScreenContentsPhotoState.Uploading -> Unit
            else -> Unit
        }
    }
}

/**
 * The closure keeps the photoState it was created with, so a changed state needs a new closure
 * before the subtitle can change.
 */
internal fun RentalContractFuelActivityPhotoDocumentationSectionClosure1x2(photoState: RentalContractFuelScreenContentsPhotoState?): @Composable (ColumnScope) -> Unit {
    val body = RentalContractFuelActivityPhotoDocumentationSectionClosure1x2Body(photoState)
    return { p1 -> body(p1) }
}
