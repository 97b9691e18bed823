/*
 * Reacts to a picture file that is ready by building an Uploading item for it, then passing that
 * item to a contents update on the view model. When the update succeeds, a coroutine in the view
 * model's scope posts the file to the backend. Each upload outcome is handed to a separate helper,
 * and every helper gets the same item.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.io.files.Path
import arrow.core.raise.fold

/**
 * The CoroutineScope passed to invoke is never used; the upload is launched in the view model's
 * own scope.
 */
internal class RentalContractDamageViewModelOnAddDamagePictureSucceededClosure(
    private val pictureFilePath: Path,
    private val model: RentalContractDamageViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This single item instance is given to the contents update and to both outcome handlers,
        // so they all refer to the same object.
        val damagePictureItem = RentalContractDamagePictureItem.Uploading(pictureFilePath)
        model.updateExistingContentsIfNeeded(
            RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x1(),
            RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x2(damagePictureItem),
            successUpdate = { _: RentalContractDamageScreenContents ->
                // The upload runs in its own coroutine so the contents update is not held up by it
                model.viewModelScope.launch {
                    // The rental id, contract phase, damage kind and damage id all come from the
                    // screen args. The endpoint call is reached through
                    // with(RentalContractEndpoints).
                    val uploadResult = with(RentalContractEndpoints) { model.backendClient.postRentalContractStepDamagePictureUpload(
                        model.args.rentalId,
                        model.args.rentalContractPhase,
                        model.args.rentalContractDamageKind,
                        model.args.damageId,
                        pictureFilePath,
                    ) }
                    // fold sends a failure to the first handler. A success goes to the trailing
                    // lambda, which ignores the uploaded payload and works on a contents snapshot.
                    uploadResult.fold(
                        RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x3x1x1(
                            model,
                            damagePictureItem,
                            pictureFilePath,
                        ),
                    ) { _: RentalContractDamagePictureUploaded ->
                        model.withStateSnapshotRequireContents(
                            RentalContractDamageViewModelOnAddDamagePictureSucceededClosure1x3x1x2x1(
                                model,
                                damagePictureItem,
                            ),
                        )
                    }
                }
            },
        )
    }
}
