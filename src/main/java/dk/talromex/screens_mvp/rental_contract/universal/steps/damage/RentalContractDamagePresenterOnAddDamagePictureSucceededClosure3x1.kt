/*
 * Suspend function that posts a picture file to the damage picture upload endpoint and folds the
 * result into presenter state; the passed CoroutineScope is not used. Both branches reread the
 * presenter's state after the call returns and require it to hold contents. Both also drop the
 * uploading item. Only the failure branch adds an error message and a Failed item, and only
 * success triggers updateDamagePictures.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.core.io.Path
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads a damage picture. On failure the uploading item is replaced by a failed one,
 * on success it is removed and the damage pictures are reloaded.
 */
internal class RentalContractDamagePresenterOnAddDamagePictureSucceededClosure3x1(
    private val presenter: RentalContractDamagePresenter,
    private val pictureFilePath: String,
    private val damagePictureItem: RentalContractDamagePictureItem.Uploading,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The upload is an extension reached through RentalContractEndpoints, so with brings it
        // into scope; every identifier comes from presenter.args, and only the file path differs
        // per instance.
        with(RentalContractEndpoints) { presenter.backendClient.postRentalContractStepDamagePictureUpload(
            rentalId = presenter.args.rentalId,
            rentalContractPhase = presenter.args.rentalContractPhase,
            rentalContractDamageKind = presenter.args.rentalContractDamageKind,
            damageId = presenter.args.damageId,
            pictureFilePath = Path(pictureFilePath),
        ) }.fold(
            { _ ->
                val state = presenter.state
                // State is read after the upload rather than captured before it, so changes made
                // while it ran are kept; with no contents, require throws
                // IllegalArgumentException.
                require(state is ScreenState.ScreenStateWithContents)
                val updatedState = state.withNewContents(
                    with(presenter) { state.contents.withoutDamagePictureItem(damagePictureItem) }
                )
                presenter.showMessageErrorUnknown()
                // The Failed item, holding the raw file path, goes to the end of the list rather
                // than to the uploading item's old position.
                presenter.state = updatedState.withNewContents(
                    updatedState.contents.let {
                        it.copy(
                            rentalContractDamagePictureItems = it.rentalContractDamagePictureItems +
                                    RentalContractDamagePictureItem.Failed(pictureFilePath)
                        )
                    }
                ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            },
            { _ ->
                val state = presenter.state
                require(state is ScreenState.ScreenStateWithContents)
                // UPDATE_PENDING is applied before updateDamagePictures runs, so state shows a
                // pending update while the pictures are reloaded.
                presenter.state = state.withNewContents(
                    with(presenter) { state.contents.withoutDamagePictureItem(damagePictureItem) }
                ).onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                presenter.updateDamagePictures()
            }
        )
    }
}
