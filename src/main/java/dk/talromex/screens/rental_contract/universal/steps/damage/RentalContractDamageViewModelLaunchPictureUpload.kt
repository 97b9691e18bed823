/*
 * Starts uploadPicture in viewModelScope without waiting, so the caller returns at once and the
 * upload is cancelled along with that scope.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import kotlinx.io.files.Path

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun RentalContractDamageViewModel.launchPictureUpload(
    pictureFilePath: Path,
    damagePictureItem: RentalContractDamagePictureItem.Uploading
) {
    viewModelScope.launch {
        uploadPicture(
            pictureFilePath = pictureFilePath,
            damagePictureItem = damagePictureItem
        )
    }
}
