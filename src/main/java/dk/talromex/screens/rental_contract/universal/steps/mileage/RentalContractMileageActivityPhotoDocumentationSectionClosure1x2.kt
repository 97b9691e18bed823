/*
 * Shows the photo section's title and, below it, a subtitle telling whether the upload failed or
 * succeeded. The factory wraps the body as a composable column cell.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n

/**
 * Holds the photo state captured when the cell was built. The cell reflects only that snapshot
 * until a new body is built.
 */
internal class RentalContractMileageActivityPhotoDocumentationSectionClosure1x2Body(private val photoState: RentalContractMileageScreenContentsPhotoState) {
    @Composable
    operator fun invoke(cell: ColumnScope) {
        // The title is drawn for every photo state; only the subtitle depends on the state.
        Title(L10n.Rental.Contract.Steps.Mileage.Photo.current)
        val state = photoState
        // Each branch shows its own subtitle; an upload in progress shows none.
        if (state is RentalContractMileageScreenContentsPhotoState.Failed) {
            Subtitle(L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.failed)
        } else if (state is RentalContractMileageScreenContentsPhotoState.Uploaded) {
            Subtitle(L10n.Rental.Contract.Steps.Mileage.Photo.UploadState.uploaded)
        }
    }
}

internal fun RentalContractMileageActivityPhotoDocumentationSectionClosure1x2(photoState: RentalContractMileageScreenContentsPhotoState): @Composable (ColumnScope) -> Unit {
    val body = RentalContractMileageActivityPhotoDocumentationSectionClosure1x2Body(photoState)
    return { p1 -> body(p1) }
}
