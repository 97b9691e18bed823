/*
 * Returns a copy of the given contents whose formatting size is replaced by the value captured at
 * construction.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.utils.datetimes.FormattingSize

internal class ShowcaseDateTimesViewModelOnFormattingSizeChangedClosure1x2(
    private val newSelectedFormattingSize: FormattingSize,
) : suspend (ShowcaseDateTimesScreenContents) -> ShowcaseDateTimesScreenContents {

    /**
     * Nothing checks for a change here, so passing the size already held still yields a copy.
     */
    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): ShowcaseDateTimesScreenContents = contents.copy(formattingSize = newSelectedFormattingSize)
}
