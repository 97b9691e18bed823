package dk.talromex.screens.transfers

import dk.talromex.backend.model.api.AccountTransfersResponse
import dk.talromex.screens.ScreenState

// Called with the loaded transfers: shows them for the month and year of the screen arguments.
internal class TransfersViewModelLoadClosure1x2(
    private val model: TransfersViewModel,
) : suspend (AccountTransfersResponse) -> Unit {
    override suspend fun invoke(response: AccountTransfersResponse) {
        // Month and year come from the screen arguments, not the response, so the shown period
        // always matches the one requested.
        val updatedState = ScreenState.ScreenStateWithContents.Updated(
            contents = TransfersScreenContents(
                transfers = response.transfers,
                month = model.args.month,
                year = model.args.year
            ),
        )
        // Any earlier state is replaced outright, including a prior failure.
        model.updateState(updatedState)
    }
}
