/*
 * Drives the screen for one rental ad damage: it loads the damage detail from the backend, lets
 * the user edit its description, add, open and delete pictures, and delete the damage itself. Each
 * backend call runs in presenterCoroutineScope, and its result is folded with a recover callback
 * for failure and a transform callback for success, both built as closure objects that mostly
 * receive the presenter. Screen state moves through onScreenStateEvent before each call. For load
 * and updatePictures the fold's return value becomes the new state. onResume calls bringUpToDate,
 * so coming back from another screen reloads or refreshes the damage.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import arrow.core.raise.fold
import javax.inject.Inject
import kotlinx.coroutines.launch

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.core.io.Path
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presentation.isValid
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

/**
 * The injected navigation controller is used here only to start the picture screens for a result.
 */
class RentalAdDamagePresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<RentalAdDamageScreenArgs, RentalAdDamageScreenContents, RentalAdDamageScreenView>() {

    /**
     * Proceeding requires contents, a detail that passes isValid, and no picture upload in
     * progress; a state without contents always yields false.
     */
    override fun canProceed(): Boolean =
        state.let { currentState ->
            currentState is ScreenState.ScreenStateWithContents &&
                with(currentState.contents) {
                    rentalAdDamageDetail.isValid() && !uploadingRentalAdDamagePicture
                }
        }

    override fun onActionButtonClicked() {
        // Only an Updated state submits the description; any other state is brought up to date
        // instead, so a press on stale contents refreshes rather than saves.
        when (state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // The state changes before the coroutine starts, so the pending save is visible at
                // once.
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
                presenterCoroutineScope.launch {
                    // The description is read from the state when the coroutine runs;
                    // requireNotNull throws if the contents or the description are null at that
                    // point.
                    val damageDescription = requireNotNull(state.contentsOrNull()?.rentalAdDamageDetail?.description)
                    // The callbacks take care of the resulting state
                    with(RentalAdEndpoints) { backendClient
                        .updateRentalAdDamage(
                            args.rentalAdId,
                            args.damageId,
                            RentalAdDamageUpdate(damageDescription)
                        ) }
                        .fold(
                            recover = RentalAdDamagePresenterOnActionButtonClickedClosure1x1(this@RentalAdDamagePresenter),
                            transform = RentalAdDamagePresenterOnActionButtonClickedClosure1x2(this@RentalAdDamagePresenter)
                        )
                }
            }
            else -> bringUpToDate()
        }
    }

    fun onRentalAdDamageDescriptionChanged(rentalAdDamageDescription: String) {
        // The change is applied only if the text differs from the stored description.
        changeRentalAdDamageDescriptionInState(rentalAdDamageDescription = rentalAdDamageDescription)
    }

    fun onRentalAdDamagePictureClicked(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        // The tapped picture goes into the args, and the result comes back under the full-screen
        // request code.
        navigationController.startScreenForResult(
            args = FullScreenRentalAdDamagePictureScreenArgs(rentalAdDamagePicture = rentalAdDamagePicture),
            requestCode = RentalAdDamageScreenConstants.REQUEST_CODE_FULL_SCREEN_RENTAL_CAR_DAMAGE_PICTURE
        )
    }

    fun onAddRentalAdDamagePicture() {
        // The default picture flow is started, and its result is tied to the add-picture request
        // code.
        navigationController.startScreenForResult(
            args = SelectPictureFlowScreenArgs.DEFAULT,
            requestCode = RentalAdDamageScreenConstants.REQUEST_CODE_ADD_RENTAL_AD_DAMAGE_PICTURE
        )
    }

    fun onRentalAdDamagePictureAdded(pictureFilePath: String) {
        // The upload flag is set before launching, which makes canProceed return false while the
        // upload runs.
        changeUploadingRentalAdDamagePictureInState(true)
        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient
                .uploadRentalAdDamagePicture(
                    args.rentalAdId,
                    args.damageId,
                    Path(pictureFilePath)
                ) }
                .fold(
                    recover = RentalAdDamagePresenterOnRentalAdDamagePictureAddedClosure1x1(this@RentalAdDamagePresenter),
                    transform = RentalAdDamagePresenterOnRentalAdDamagePictureAddedClosure1x2(this@RentalAdDamagePresenter)
                )
        }
    }

    fun onDeleteRentalAdDamage() {
        deleteRentalAdDamage()
    }

    fun onDeleteRentalAdDamagePicture(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        // Only the picture id is captured for the coroutine.
        val pictureId = rentalAdDamagePicture.pictureId

        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient
                .deleteRentalAdDamagePicture(
                    args.rentalAdId,
                    args.damageId,
                    pictureId
                ) }
                .fold(
                    recover = RentalAdDamagePresenterOnDeleteRentalAdDamagePictureClosure1x1(this@RentalAdDamagePresenter),
                    transform = RentalAdDamagePresenterOnDeleteRentalAdDamagePictureClosure1x2(this@RentalAdDamagePresenter)
                )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Runs on every resume, including a return from the picture screens.
        bringUpToDate()
    }

    // Loads the damage when nothing is shown yet, otherwise refreshes it unless already up to date
    private fun bringUpToDate() {
        // Branch order matters: the first branch takes any state without contents, and the second
        // takes contents that are not Updated. For example, a Loading state triggers a full load,
        // stale contents trigger a picture refresh, and Updated does nothing.
        when (state) {
            !is ScreenState.ScreenStateWithContents -> load()
            !is ScreenState.ScreenStateWithContents.Updated -> updatePictures()
            else -> Unit
        }
    }

    private fun load() {
        // A full load is marked as UPDATE_INITIATED, while updatePictures uses UPDATE_PENDING.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // The state is assigned the value returned by fold, so the outcome of the load
            // comes from the callback results.
            state = with(RentalAdEndpoints) { backendClient
                .getRentalAdDamageDetail(
                    args.rentalAdId,
                    args.damageId
                ) }
                .fold(
                    recover = RentalAdDamagePresenterLoadClosure1x1(this@RentalAdDamagePresenter),
                    transform = RentalAdDamagePresenterLoadClosure1x2()
                )
        }
    }

    internal fun updatePictures() {
        // Marks a refresh of contents already shown; as in load, the state is then replaced by the
        // value that fold returns.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        presenterCoroutineScope.launch {
            state = with(RentalAdEndpoints) { backendClient
                .getRentalAdDamageDetail(
                    args.rentalAdId,
                    args.damageId
                ) }
                .fold(
                    recover = RentalAdDamagePresenterUpdatePicturesClosure1x1(this@RentalAdDamagePresenter),
                    transform = RentalAdDamagePresenterUpdatePicturesClosure1x2(this@RentalAdDamagePresenter)
                )
        }
    }

    private fun deleteRentalAdDamage() {
        // Unlike load, the fold result is not assigned here, so the closures handle the outcome of
        // the deletion.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient
                .deleteRentalAdDamage(
                    args.rentalAdId,
                    args.damageId
                ) }
                .fold(
                    recover = RentalAdDamagePresenterDeleteRentalAdDamageClosure1x1(this@RentalAdDamagePresenter),
                    transform = RentalAdDamagePresenterDeleteRentalAdDamageClosure1x2(this@RentalAdDamagePresenter)
                )
        }
    }

    /**
     * Typing the same text as the stored description fails the predicate, so no new state is
     * produced; otherwise the nested detail is copied with only its description replaced.
     */
    private fun changeRentalAdDamageDescriptionInState(rentalAdDamageDescription: String) =
        updateExistingContentsIfNeeded(
            predicate = { oldContents -> rentalAdDamageDescription != oldContents.rentalAdDamageDetail.description },
            update = { oldContents ->
                oldContents.copy(
                    rentalAdDamageDetail = oldContents.rentalAdDamageDetail.copy(
                        description = rentalAdDamageDescription
                    )
                )
            }
        )

    /**
     * Both the predicate and the update are closure objects built with the requested flag value.
     */
    internal fun changeUploadingRentalAdDamagePictureInState(
        uploadingRentalAdDamagePicture: Boolean
    ) = updateExistingContentsIfNeeded(
        predicate = RentalAdDamagePresenterChangeUploadingRentalAdDamagePictureInStateClosure(uploadingRentalAdDamagePicture),
        update = RentalAdDamagePresenterChangeUploadingRentalAdDamagePictureInStateClosure2(uploadingRentalAdDamagePicture)
    )

}
