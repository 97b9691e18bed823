/*
 * Returns true while the main screen contents still hold a bottom sheet.
 */
package dk.talromex.screens.main

internal class MainViewModelOnFraudBottomSheetClosedClosure1x1 : suspend (MainScreenContents) -> Boolean {

    override suspend fun invoke(contents: MainScreenContents): Boolean = contents.bottomSheetContent != null
}
