/*
 * Suspending callback that takes a list of autocomplete results. When the presenter has a view, it
 * passes two function objects built from that list to updateExistingContentsIfNeeded; with no view
 * it does nothing.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.legacy.AutocompleteResult

internal class SelectLocationPresenterUpdateAutocompleteResultsClosure3x2(
    private val presenter: SelectLocationPresenter
) : suspend (List<AutocompleteResult>) -> Unit {

    override suspend fun invoke(list: List<AutocompleteResult>) {
        // Only refresh the contents while a view is attached
        if (presenter.view != null) {
            // Both function objects capture the same list instance, so they work on identical
            // results.
            presenter.updateExistingContentsIfNeeded(
                SelectLocationPresenterUpdateAutocompleteResultsClosure3x2x1x1(list),
                SelectLocationPresenterUpdateAutocompleteResultsClosure3x2x1x2(list)
            )
        }
    }
}
