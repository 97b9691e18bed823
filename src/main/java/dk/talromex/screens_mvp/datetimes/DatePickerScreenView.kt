/*
 * Adds the date picker's two actions to ScreenView: returning a chosen date and scrolling the
 * calendar list.
 */
package dk.talromex.screens_mvp.datetimes

import dk.talromex.screens_mvp.ScreenView

interface DatePickerScreenView : ScreenView<DatePickerScreenArgs, DatePickerScreenContents> {
    fun finishWithResult(result: DatePickerScreenResult)
    fun scrollCalendarItemsToPosition(position: Int)
}
