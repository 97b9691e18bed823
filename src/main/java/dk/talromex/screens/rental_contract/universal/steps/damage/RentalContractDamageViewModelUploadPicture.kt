/*
 * Posts one damage picture for the rental, phase, damage kind and damage id taken from args, then
 * branches on the result. A backend error goes to onUploadFailure, which turns the placeholder
 * into a failed item. Success goes to onPictureUploadPending with a fresh contents snapshot.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.io.files.Path

import dk.talromex.backend.endpoints.rental.RentalContractEndpoints

import arrow.core.raise.fold

internal suspend fun RentalContractDamageViewModel.uploadPicture(
    pictureFilePath: Path,
    damagePictureItem: RentalContractDamagePictureItem.Uploading
) {
    val result = with(RentalContractEndpoints) { backendClient.postRentalContractStepDamagePictureUpload(
        rentalId = args.rentalId,
        rentalContractPhase = args.rentalContractPhase,
        rentalContractDamageKind = args.rentalContractDamageKind,
        damageId = args.damageId,
        pictureFilePath = pictureFilePath
    ) }

    // First handler runs on a backend error, the second on success.
    result.fold(
        { e ->
            onUploadFailure(
                e = e,
                damagePictureItem = damagePictureItem,
                pictureFilePath = pictureFilePath
            )
        },
        {
            // The snapshot is taken after the request completes, so any contents changed during
            // the upload are used.
            withStateSnapshotRequireContents { contents ->
                onPictureUploadPending(
                    contents = contents,
                    damagePictureItem = damagePictureItem
                )
            }
        }
    )
}
