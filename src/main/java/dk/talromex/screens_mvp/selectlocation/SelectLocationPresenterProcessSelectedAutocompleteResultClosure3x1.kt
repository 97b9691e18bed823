/*
 * Handles a failed geocoding of a chosen autocomplete result by clearing the pending fetch marker,
 * logging an exception and showing an unknown-error message.
 */
package dk.talromex.screens_mvp.selectlocation

internal class SelectLocationPresenterProcessSelectedAutocompleteResultClosure3x1(private val presenter: SelectLocationPresenter) : suspend (Throwable) -> Unit {
  override suspend fun invoke(error: Throwable) {
    with(presenter) {
      // The predicate skips the update when no fetch is marked.
      updateExistingContentsIfNeeded(
          { contents -> contents.fetchingDetailsAutocompleteResult != null },
          { contents -> contents.copy(fetchingDetailsAutocompleteResult = null) }
      )

      logger.logException(RuntimeException("Unable to geocode autocomplete result"))
      showMessageErrorUnknown()
    }
  }
}
