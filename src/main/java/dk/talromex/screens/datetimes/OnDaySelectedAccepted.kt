/*
 * Accepts every day selection, returning true whatever the contents hold.
 */
package dk.talromex.screens.datetimes

private suspend fun MultiDatePickerViewModel.onDaySelectedAccepted(
    contents: MultiDatePickerScreenContents,
): Boolean = true
