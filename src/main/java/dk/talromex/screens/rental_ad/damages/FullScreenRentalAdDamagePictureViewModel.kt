package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import javax.inject.Inject

/**
 * Shows one damage picture in full screen. The contents come straight from the args, so the
 * screen has no loading or failed state.
 */
class FullScreenRentalAdDamagePictureViewModel @Inject constructor() :
    ScreenViewModel<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents>() {
    override val stateTypeReference: TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>> =
        object : TypeReference<ScreenState<FullScreenRentalAdDamagePictureScreenContents>>() {}

    override suspend fun createInitialState(): ScreenState<FullScreenRentalAdDamagePictureScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            FullScreenRentalAdDamagePictureScreenContents(args.rentalAdDamagePicture),
        )

    /**
     * Returns the shown picture with result code 404; RentalAdDamageActivity deletes it on that
     * code.
     */
    fun onDeleteClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val result = FullScreenRentalAdDamagePictureScreenResult(
                rentalAdDamagePicture = it.contents.rentalAdDamagePicture,
            )
            navigate(ScreenNavigation.FinishWithResult(404, injectedObjectMapper.writeValueAsString(result)))
        }
    }
}
