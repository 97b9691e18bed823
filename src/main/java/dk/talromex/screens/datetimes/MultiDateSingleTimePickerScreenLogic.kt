package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenState

/**
 * Rules of the multi-date, single-time picker read from its state.
 */
object MultiDateSingleTimePickerScreenLogic {

    // Saving needs at least one date and a time, which the view model's action requires.
    fun getCanProceed(screenState: ScreenState.ScreenStateWithContents<MultiDateSingleTimePickerScreenContents>): Boolean =
        screenState.contents.dates.isNotEmpty() && screenState.contents.time != null
}
