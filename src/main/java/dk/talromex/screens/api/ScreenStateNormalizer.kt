package dk.talromex.screens.api

import dk.talromex.screens.ScreenState

/**
 * Maps the current screen state to the state to show once an update gives no new contents.
 */
internal class ScreenStateNormalizer(
    private val viewModel: ApiScreenViewModel<*, *, *>,
) {
    suspend operator fun invoke(
        screenState: ScreenState
    ) {
        // States without contents become a default failure, and pending ones with contents fall
        // back to outdated so the old contents stay visible. An already updated state is kept as
        // it is.
        val newState = when (screenState) {
            is ScreenState.Failed,
            is ScreenState.Initializing,
            is ScreenState.Loading ->
                ScreenState.Failed(
                    errorContents = ScreenState.Failed.ErrorContents.default,
                )
            is ScreenState.ScreenStateWithContents.Outdated,
            is ScreenState.ScreenStateWithContents.Updating ->
                ScreenState.ScreenStateWithContents.Outdated(
                    contents = screenState.contents,
                )
            is ScreenState.ScreenStateWithContents.Updated,
            -> screenState
        }

        viewModel.updateState(newState)
    }
}
