/*
 * Ignores the contents it is given and asks the presenter's view to scroll down, but only when
 * needsScroll was true at construction.
 */
package dk.talromex.screens_mvp.rental_ad.edit

internal class RentalAdEditDeactivateReasonPresenterOnOtherClickedClosure3(
	private val needsScroll: Boolean,
	private val presenter: RentalAdEditDeactivateReasonPresenter,
) : (RentalAdEditDeactivateReasonScreenContents) -> Unit {
	override fun invoke(it: RentalAdEditDeactivateReasonScreenContents) {
		if (needsScroll) {
			// When presenter.view is null, the ?. call does nothing.
			presenter.view?.scrollDown()
		}
	}
}
