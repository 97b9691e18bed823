/*
 * Holds serializable state for a date and time showcase screen: the current formatting size and
 * locale, plus a nullable bottom sheet value whose two variants each carry their own selected size
 * or locale.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.screens.ScreenContents
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShowcaseDateTimesScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val formattingSize: FormattingSize,
    val locale: DateAndTimeLocale,
) : ScreenContents {
    /**
     * The SerialName values on the variants are the type names kotlinx.serialization writes to
     * tell the two apart.
     */
    @Serializable
    sealed interface BottomSheetContent {
        @Serializable
        @SerialName("formatting_size_selection")
        data class FormattingSizeSelection(
            val selectedFormattingSize: FormattingSize,
        ) : BottomSheetContent

        @Serializable
        @SerialName("locale_selection")
        data class LocaleSelection(
            val selectedLocale: DateAndTimeLocale,
        ) : BottomSheetContent
    }
}
