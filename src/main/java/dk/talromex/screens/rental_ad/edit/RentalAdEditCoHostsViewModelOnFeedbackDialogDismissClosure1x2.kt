package dk.talromex.screens.rental_ad.edit

/** Produce a new contents updated (clears feedback dialog). */
internal class RentalAdEditCoHostsViewModelOnFeedbackDialogDismissClosure1x2 : suspend (RentalAdEditCoHostsScreenContents) -> RentalAdEditCoHostsScreenContents {
  /**
   * copy keeps every other field; applied with no dialog set, it returns equal contents.
   */
  override suspend fun invoke(
    contents: RentalAdEditCoHostsScreenContents,
    ): RentalAdEditCoHostsScreenContents = contents.copy(feedbackDialog = null)
}
