/*
 * Suspend function object that returns screen contents with feedbackDialog set to the feedback
 * element's dialog.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.domain.rentalad.RentalAdEditCoHosts

internal class RentalAdEditCoHostsViewModelOnFeedbackDialogOpenClosure1x2(
	private val feedbackElement: RentalAdEditCoHosts.Section.Element.Feedback
) : suspend (RentalAdEditCoHostsScreenContents) -> RentalAdEditCoHostsScreenContents {

	override suspend fun invoke(contents: RentalAdEditCoHostsScreenContents): RentalAdEditCoHostsScreenContents {
		// copy leaves the passed contents unchanged, so callers must use the returned value.
		return contents.copy(
			feedbackDialog = feedbackElement.dialog
		)
	}
}
