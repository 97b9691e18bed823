/*
 * Picker view contract: finish with a date result, or scroll the calendar items to an index.
 */
package dk.talromex.screens_mvp.datetimes

import dk.talromex.screens_mvp.ScreenView

interface MultiDatePickerScreenView : ScreenView<MultiDatePickerScreenArgs, MultiDatePickerScreenContents> {
    fun finishWithResult(result: MultiDatePickerScreenResult)
    fun scrollCalendarItemsToPosition(position: Int)
}
