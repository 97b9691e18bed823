package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState

// Success handler: marks the contents as updated and finishes the screen.
internal class WelcomeFlowViewModelOnProceedClosure1x2(
    private val model: WelcomeFlowViewModel,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        // Runs only when the state holds contents; the state is set to Updated before navigating
        // so the finished screen keeps its contents.
        model.withStateSnapshotRequireContents { contents ->
            model.updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents))
            model.navigate(ScreenNavigation.Finish)
        }
    }
}
