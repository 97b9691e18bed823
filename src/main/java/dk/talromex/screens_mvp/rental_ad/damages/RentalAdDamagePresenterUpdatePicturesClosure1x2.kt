/*
 * Success branch of the picture refresh: it maps a freshly fetched damage detail onto the
 * presenter's current contents and returns an Updated screen state.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.screens.ScreenState

// Takes the pictures from the fetched detail into the current contents and clears the upload flag.
internal class RentalAdDamagePresenterUpdatePicturesClosure1x2(
    private val presenter: RentalAdDamagePresenter
) : suspend (RentalAdDamageDetail) -> ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents> {
    override suspend fun invoke(detail: RentalAdDamageDetail): ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents> =
        presenter.state.requireContents().let { contents ->
            val newDetail = contents.rentalAdDamageDetail.copy(pictures = detail.pictures)

            // Only the pictures come from the fetched detail, and every other field of the shown
            // detail is kept, so fetched data never overwrites the rest of what the screen already
            // holds.
            val updatedContents = RentalAdDamageScreenContents(rentalAdDamageDetail = newDetail, uploadingRentalAdDamagePicture = false)
            ScreenState.ScreenStateWithContents.Updated(updatedContents)
        }
}
