/*
 * Handles a failed autocomplete request by clearing the in-progress flag, only when it is still
 * set, and then showing an unknown-error message.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterUpdateAutocompleteResultsClosure3x1(private val presenter: SelectLocationPresenter) : suspend (Throwable) -> Unit {
  override suspend fun invoke(error: Throwable) {
    with(presenter) {
      updateExistingContentsIfNeeded(
          { contents -> contents.autocompleteInProgress },
          { contents -> contents.copy(autocompleteInProgress = false) }
      )
      showMessageErrorUnknown()
    }
  }
}
