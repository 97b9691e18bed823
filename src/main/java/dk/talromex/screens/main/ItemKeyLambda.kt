package dk.talromex.screens.main

import dk.talromex.backend.model.domain.users.UserRentalAds

/**
 * Maps a lazy list index to the key of the item at that index.
 */
class ItemKeyLambda(
    private val key: (UserRentalAds.Section.RentalAd) -> Any,
    private val items: List<UserRentalAds.Section.RentalAd>,
) : (Int) -> Any {
    /**
     * Throws if i is outside items, so the list must be sized from this same items list.
     */
    override fun invoke(i: Int): Any = key.invoke(items[i])
}
