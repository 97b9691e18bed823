/*
 * Compares the formatting size captured at construction with the one in the given contents, using
 * `!=`, and returns true only when the two differ.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.utils.datetimes.FormattingSize

internal class ShowcaseDateTimesViewModelOnFormattingSizeChangedClosure1x1(
    private val newSelectedFormattingSize: FormattingSize,
) : suspend (ShowcaseDateTimesScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): Boolean = newSelectedFormattingSize != contents.formattingSize
}
