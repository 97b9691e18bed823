/*
 * Presents the full-screen damage picture. On create, it copies the picture from the args into
 * Updated contents. On delete, it hands that same picture back to the view with RESULT_CODE_DELETE
 * so the view can finish with it.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureScreenConstants.RESULT_CODE_DELETE
import javax.inject.Inject

class FullScreenRentalAdDamagePicturePresenter @Inject constructor() :
    ScreenPresenter<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents, FullScreenRentalAdDamagePictureScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        state = ScreenState.ScreenStateWithContents.Updated(
            FullScreenRentalAdDamagePictureScreenContents(args.rentalAdDamagePicture)
        )
    }

    override fun onActionButtonClicked() {
    }

    fun onDeleteClicked() {
        view?.finishWithResult(
            RESULT_CODE_DELETE,
            FullScreenRentalAdDamagePictureScreenResult(
                rentalAdDamagePicture = state.requireContents().rentalAdDamagePicture
            )
        )
    }

}
