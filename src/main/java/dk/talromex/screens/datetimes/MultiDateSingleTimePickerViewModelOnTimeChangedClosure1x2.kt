/*
 * Captures a LocalTime and, when invoked as a suspend function on screen contents, returns a copy
 * carrying that time.
 */
package dk.talromex.screens.datetimes

import java.time.LocalTime

internal class MultiDateSingleTimePickerViewModelOnTimeChangedClosure1x2(
    private val time: LocalTime
) : suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    override suspend fun invoke(
        contents: MultiDateSingleTimePickerScreenContents
    ): MultiDateSingleTimePickerScreenContents = contents.copy(
        time = time
    )
}
