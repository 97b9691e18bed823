package dk.talromex.screens.datetimes

import dk.talromex.screens.ScreenState

/**
 * Rules of the date and time picker read from its state.
 */
object DateAndTimePickerScreenLogic {

    // Saving needs both a date and a time, which the view model's action requires.
    fun getCanProceed(screenState: ScreenState.ScreenStateWithContents<DateAndTimePickerScreenContents>): Boolean =
        screenState.contents.date != null && screenState.contents.time != null
}
