/*
 * Handles a successful keyless action. When the response carries an alert that differs from the
 * one shown, the normal contents are replaced with a copy holding that alert. The status is then
 * reloaded through update.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess

internal class RentalAdKeylessStatusViewModelPostRentalAdKeylessActionClosure1x2(
  private val viewModel: RentalAdKeylessStatusViewModel,
) : suspend (RentalAdKeylessActionSuccess) -> Unit {

  override suspend fun invoke(success: RentalAdKeylessActionSuccess) {
    success.alert?.let { alert ->
      viewModel.updateExistingContentsIfNeeded(
        { contents ->
          require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
          // require throws if the contents are any other variant, such as rental in progress.
          alert != contents.alert
        },
        { contents ->
          require(contents is RentalAdKeylessStatusScreenContents.NormalRentalAdKeylessStatusScreenContents)
          contents.copy(alert)
        },
      )
    }

    // Runs whether or not an alert was present.
    viewModel.update()
  }
}
