package dk.talromex.screens.rental_ad.edit

// Always allows the toggle, regardless of the current contents.
internal class RentalAdEditInstantBookingViewModelOnToggleInstantBookingClickedClosure1x1 :
    suspend (RentalAdEditInstantBookingScreenContents) -> Boolean {
    /**
     * Always allows the toggle, whatever the contents, unlike the bottom-sheet guard.
     */
    override suspend fun invoke(contents: RentalAdEditInstantBookingScreenContents): Boolean = true
}
