/*
 * Suspend function object that tells whether a feedback element's dialog differs from the
 * feedbackDialog held by the given screen contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

internal class RentalAdEditCoHostsViewModelOnFeedbackDialogOpenClosure1x1(
	private val feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback
) : suspend (RentalAdEditCoHostsScreenContents) -> Boolean {

	override suspend fun invoke(contents: RentalAdEditCoHostsScreenContents): Boolean {
		// Equal dialogs give false.
		return feedbackElement.dialog != contents.feedbackDialog
	}
}
