package dk.talromex.screens.rental_ad.edit

/** Tells whether the screen contents currently show a feedback dialog. */
internal class RentalAdEditCoHostsViewModelOnFeedbackDialogDismissClosure1x1 : suspend (RentalAdEditCoHostsScreenContents) -> Boolean {
  /**
   * Returns false when no feedback dialog is set, including after a dismissal cleared it.
   */
  override suspend fun invoke(
    contents: RentalAdEditCoHostsScreenContents,
    ): Boolean = (contents.feedbackDialog != null)
}
