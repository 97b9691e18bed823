/*
 * Holds a callback, a list and one index, and on each call passes the value at that index to the
 * callback.
 */
package dk.talromex.screens.composables.datetimes

internal class DateTimeFieldRotaryColumnDateTimeFieldRotaryColumnClosure2x1x1x1x1(
    private val onDateTimeFieldValueChanged: (Int) -> Unit,
    private val dateTimeFieldValues: List<Int>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        // The list is read at call time, so an index out of range throws only then.
        onDateTimeFieldValueChanged(dateTimeFieldValues[index])
    }
}
