/*
 * Returns a copy of the contents with the bottom sheet cleared and every other field unchanged.
 */
package dk.talromex.screens.main

internal class MainViewModelOnFraudBottomSheetClosedClosure1x2 : suspend (MainScreenContents) -> MainScreenContents {

    override suspend fun invoke(contents: MainScreenContents): MainScreenContents =
        contents.copy(bottomSheetContent = null)
}
