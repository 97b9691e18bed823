/*
 * Routes a backend upload error to onPictureUploadFailed, passing a snapshot of the current
 * contents together with the item and file path being uploaded.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.io.files.Path

import dk.talromex.backend.model.api.BackendClientError

internal suspend fun RentalContractDamageViewModel.onUploadFailure(
    e: BackendClientError<Unit>,
    damagePictureItem: RentalContractDamagePictureItem.Uploading,
    pictureFilePath: Path
) {
    withStateSnapshotRequireContents { contents ->
        onPictureUploadFailed(
            contents = contents,
            damagePictureItem = damagePictureItem,
            pictureFilePath = pictureFilePath
        )
    }
}
