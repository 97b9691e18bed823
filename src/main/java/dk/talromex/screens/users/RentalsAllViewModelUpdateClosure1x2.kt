/*
 * Handles a successful load: inside a state snapshot, it builds fresh contents from the result and
 * stores them as an Updated state.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.domain.users.UserRentalsAll
import dk.talromex.screens.ScreenState

internal class RentalsAllViewModelUpdateClosure1x2(
    private val model: RentalsAllViewModel,
    private val resetPagination: Boolean,
    private val updatedServerKeyValues: RentalsAllScreenContents.ServerKeyValues,
) : suspend (UserRentalsAll) -> Unit {
  override suspend fun invoke(result: UserRentalsAll) {
    model.withStateSnapshot { state ->
      val contents = state.contentsOrNull()
      // resetPagination and the server key values come from this closure's own arguments, not from
      // the previous contents.
      val new = RentalsAllScreenContents(
          null,
          false,
          contents?.rentalContractAction,
          contents?.rentalContractPost,
          resetPagination,
          result,
          updatedServerKeyValues,
      )
      model.updateState(ScreenState.ScreenStateWithContents.Updated(new))
    }
  }
}
