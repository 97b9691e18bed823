/*
 * Loads a rental's condition photos from the backend on every resume and publishes them as screen
 * state, and opens a full-screen pager when a picture is tapped. load marks the state as updating,
 * requests the photos for args.rentalId, then either records the failure or replaces the state
 * with Updated contents. onPictureClicked rebuilds the tapped section's images in order and starts
 * the pager at the tapped one.
 */
package dk.talromex.screens.rental.condition_photos

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import javax.inject.Inject

class RentalConditionPhotosViewModel @Inject constructor() : ScreenViewModel<RentalConditionPhotosScreenArgs, RentalConditionPhotosScreenContents>() {
    /**
     * Keeps the full generic state type at runtime so Jackson can rebuild ScreenState of these
     * contents despite type erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<RentalConditionPhotosScreenContents>>() {}

    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            val responseContainer = with(RentalBookingEndpoints) { backendClient.getRentalConditionPhotos(args.rentalId) }
            // On failure a fresh snapshot is read, so the failed event applies to the state as it
            // is after the request, not to the one captured before it.
            responseContainer.fold(
                recover = {
                    withStateSnapshot { snapshot ->
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { conditionPhotos ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalConditionPhotosScreenContents(
                                rentalConditionPhotos = conditionPhotos,
                            )
                        )
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the photos when the user returns to this screen.
        load()
    }

    private fun RentalConditionPhotos.Section.PictureGroup.Picture.toFullScreenImage(
        section: RentalConditionPhotos.Section,
        pictureGroup: RentalConditionPhotos.Section.PictureGroup,
    ): FullScreenImage {
        return FullScreenImage(
            source = FullScreenImage.Source.Remote(url = imageUrl),
            title = section.heading,
            subtitle = pictureGroup.heading,
        )
    }

    fun onPictureClicked(
        section: RentalConditionPhotos.Section,
        pictureGroup: RentalConditionPhotos.Section.PictureGroup,
        picture: RentalConditionPhotos.Section.PictureGroup.Picture,
    ) {
        val clickedImage = picture.toFullScreenImage(section = section, pictureGroup = pictureGroup)
        // All pictures of the section, in order, so the pager can swipe through them
        val images = section.pictureGroups.flatMap { group ->
            group.pictures.map { picture ->
                picture.toFullScreenImage(section, group)
            }
        }

        // indexOf matches by FullScreenImage equality, so pictures with the same url and headings
        // resolve to the first match. For example, with groups of 2 and 3 pictures, tapping the
        // second picture of the second group gives index 3.
        val clickedIndex = images.indexOf(clickedImage)
        if (clickedIndex != -1) {
            navigate(
                screenNavigation = ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        fullScreenImages = images,
                        initialPage = clickedIndex,
                    )
                )
            )
        } else {
            // Reached when the tapped picture is not among the section's groups.
            emitMessageErrorUnknown()
        }
    }
}
