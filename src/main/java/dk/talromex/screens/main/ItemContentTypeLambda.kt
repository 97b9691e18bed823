package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentalAds

/**
 * Maps a lazy list index to the content type of the item at that index.
 */
class ItemContentTypeLambda(
    private val contentType: (UserRentalAds.Section.RentalAd) -> Any?,
    private val items: List<UserRentalAds.Section.RentalAd>,
) : (Int) -> Any? {
    /**
     * Same bounds rule as ItemKeyLambda: i must be a valid index into items.
     */
    override fun invoke(i: Int): Any? = contentType.invoke(items[i])
}
