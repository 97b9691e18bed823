/*
 * Picker view contract: end the screen with a clear or OK result, or scroll the calendar to an
 * item index.
 */
package dk.talromex.screens_mvp.datetimes

import dk.talromex.screens_mvp.ScreenView

interface DateIntervalPickerScreenView : ScreenView<DateIntervalPickerScreenArgs, DateIntervalPickerScreenContents> {

    fun finishWithResultCodeClear()

    fun finishWithResultCodeOk(result: DateIntervalPickerScreenResult)

    fun scrollCalendarItemsToPosition(position: Int)
}
