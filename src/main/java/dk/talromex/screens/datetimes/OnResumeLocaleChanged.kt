/*
 * Detects a locale change by reference identity, so an equal but distinct locale instance still
 * counts as changed.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

private suspend fun MultiDatePickerViewModel.onResumeLocaleChanged(
    contents: MultiDatePickerScreenContents,
    dateAndTimeLocale: DateAndTimeLocale,
): Boolean = dateAndTimeLocale !== contents.dateAndTimeLocale
