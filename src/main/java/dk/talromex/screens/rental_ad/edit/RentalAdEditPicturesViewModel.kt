/*
 * View model for a screen that edits a rental ad's pictures. On resume it loads the pictures from
 * the backend for args.rentalAdId, but only when the state has no contents yet. The screen state
 * then keeps the current and unwanted picture lists, and user events change it by passing pairs of
 * closure objects to updateExistingContentsIfNeeded. The action button reads both lists from one
 * state snapshot, shows a loading HUD, and folds an API call into three handlers.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalAdEditPicturesViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditPicturesScreenArgs, RentalAdEditPicturesScreenContents>() {

    /**
     * Jackson TypeReference that keeps the full generic
     * ScreenState<RentalAdEditPicturesScreenContents> type, which a plain class token would lose
     * to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPicturesScreenContents>> =
        RentalAdEditPicturesViewModelStateTypeReferenceClosure()

    private fun load() {
        // The update event is sent before the fold so the screen marks the refresh as in progress;
        // the snapshot is passed on so the result is applied to that same state.
        viewModelScope.launchWithStateSnapshot { screenState ->
            updateState(screenState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The request is built inside the RentalAdEndpoints scope and is keyed only by the ad
            // id from the screen args.
            val apiCall = with(RentalAdEndpoints) { backendClient.getRentalAdEditPictures(args.rentalAdId) }
            // Only the first handler gets the snapshot taken before UPDATE_INITIATED, so that
            // handler works from the pre-refresh state.
            apiCall.fold(
                RentalAdEditPicturesViewModelLoadClosure1x1(this@RentalAdEditPicturesViewModel, screenState),
                RentalAdEditPicturesViewModelLoadClosure1x2(this@RentalAdEditPicturesViewModel)
            )
        }
    }

    /*
        Event handling
     */

    fun onActionButtonClicked() {
        // Both lists are read from this one snapshot, so the request sees a consistent pair even
        // if other events change state while it runs.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)

            val currentRentalAdPictures = state.contents.currentRentalAdPictures
            val unwantedRentalAdPictures = state.contents.unwantedRentalAdPictures

            val apiCall = RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x1(
                unwantedRentalAdPictures,
                currentRentalAdPictures,
                this@RentalAdEditPicturesViewModel,
                state.contents
            )
            // With Arrow's four-argument fold, the handlers are called in this order for a thrown
            // exception, a raised error and a successful value.
            apiCall.fold(
                RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x2(this@RentalAdEditPicturesViewModel),
                RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x3(this@RentalAdEditPicturesViewModel),
                RentalAdEditPicturesViewModelOnActionButtonClickedClosure1x4(this@RentalAdEditPicturesViewModel)
            )
        }
    }

    fun onAddRentalAdPicture() {
        // The picture flow starts from its default args with only the crop mode changed, and its
        // result comes back tagged with request code 1490.
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT.copy(cropMode = CropMode.EIGHT_FIVE),
                1490
            )
        )
    }

    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditPicturesViewModelOnBottomSheetClosedClosure1x1(),
                RentalAdEditPicturesViewModelOnBottomSheetClosedClosure1x2()
            )
        }
    }

    fun onInfoClicked() {
        // The single Info value is captured once, so both closures get the same instance.
        val infoContent = RentalAdEditPicturesScreenContents.BottomSheetContent.Info
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditPicturesViewModelOnInfoClickedClosure1x1(infoContent),
                RentalAdEditPicturesViewModelOnInfoClickedClosure1x2(infoContent)
            )
        }
    }

    /**
     * Only the second closure gets the file path returned by the picture flow.
     */
    fun onNewRentalAdPicture(pictureFilePath: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                RentalAdEditPicturesViewModelOnNewRentalAdPictureClosure1x1(),
                RentalAdEditPicturesViewModelOnNewRentalAdPictureClosure1x2(pictureFilePath)
            )
        }
    }

    fun onPreviewRentalAdPicture(rentalAdPicture: RentalAdPicture) {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val currentPictures = state.contents.currentRentalAdPictures
            // Each picture becomes a local-path or remote-URL source, and the order is kept so
            // pager indexes match list positions.
            val images = currentPictures.map { picture ->
                val imageSource = when (picture) {
                    is RentalAdPicture.Local -> FullScreenImage.Source.Local(picture.pictureFilePath)
                    is RentalAdPicture.Remote -> FullScreenImage.Source.Remote(picture.carPicture.url)
                }
                FullScreenImage(imageSource)
            }

            // The start page is the previewed picture's position found by equality, so the first
            // equal entry in the list decides the page.
            val previewScreenArgs = FullScreenImagePagerScreenArgs(
                images,
                currentPictures.indexOf(rentalAdPicture)
            )
            navigate(
                ScreenNavigation.Start(
                    previewScreenArgs
                )
            )
        }
    }

    fun onRemoveRentalAdPicture(rentalAdPicture: RentalAdPicture) {
        viewModelScope.launch {
            // The picture to remove goes only to the second closure.
            updateExistingContentsIfNeeded(
                RentalAdEditPicturesViewModelOnRemoveRentalAdPictureClosure1x1(),
                RentalAdEditPicturesViewModelOnRemoveRentalAdPictureClosure1x2(rentalAdPicture)
            )
        }
    }

    fun onRentalAdPicturesReordered(reorderedRentalAdPictures: List<RentalAdPicture>) {
        viewModelScope.launch {
            // Both closures get the same reordered list as given by the caller.
            updateExistingContentsIfNeeded(
                RentalAdEditPicturesViewModelOnRentalAdPicturesReorderedClosure1x1(reorderedRentalAdPictures),
                RentalAdEditPicturesViewModelOnRentalAdPicturesReorderedClosure1x2(reorderedRentalAdPictures)
            )
        }
    }

    /*
        Lifecycle
     */

    override fun onResume() {
        super.onResume()
        // The load runs only when the snapshot has no contents, so resuming with contents already
        // present keeps them and does not fetch again.
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents) {
                load()
            }
        }
    }
}
