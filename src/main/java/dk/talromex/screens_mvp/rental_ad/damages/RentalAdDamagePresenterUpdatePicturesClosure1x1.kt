/*
 * Failure branch of the picture refresh: it takes a backend error, shows a generic error message
 * first, and builds the next state from the presenter's current contents.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

// Reports the failure and marks the contents as outdated with the upload flag cleared.
internal class RentalAdDamagePresenterUpdatePicturesClosure1x1(
    private val presenter: RentalAdDamagePresenter
) : suspend (BackendClientError<Unit>) -> ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents> {
    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents> {
        presenter.showMessageErrorUnknown()
        return presenter.state.requireContents().let {
            // Outdated keeps the previously shown damage detail unchanged; only the upload flag is
            // reset.
            ScreenState.ScreenStateWithContents.Outdated(it.copy(uploadingRentalAdDamagePicture = false))
        }
    }
}
