/*
 * Holds the serializable state for a screen that can show one of several modal bottom sheet kinds,
 * or none when bottomSheetContent is null. The sealed BottomSheetContent interface is encoded
 * polymorphically: each variant is tagged by its @SerialName string. Every variant exposes
 * cancelable and title. Variants with nothing else to carry are objects that hard-code true and
 * null.
 */
package dk.talromex.screens.internal.components

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class ScreenModalBottomSheetExamplesScreenContents(
    val bottomSheetContent: BottomSheetContent?,
) : ScreenContents {
    @Serializable
    sealed interface BottomSheetContent {
        val cancelable: Boolean
        val title: String?

        @Serializable
        @SerialName("basic")
        data class Basic(
            override val cancelable: Boolean,
            override val title: String?,
        ) : BottomSheetContent

        @Serializable
        @SerialName("minimal")
        data object Minimal : BottomSheetContent {
            /**
             * Getter-only properties have no backing field, so they are not serialized. This
             * object encodes to just its discriminator.
             */
            override val cancelable: Boolean get() = true
            override val title: String? get() = null
        }

        @Serializable
        @SerialName("single_choice_items")
        data class SingleChoiceItems(
            override val cancelable: Boolean,
            override val title: String?,
            val choices: List<SingleChoiceItem>,
            val selectedPosition: Int,
        ) : BottomSheetContent

        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            override val cancelable: Boolean,
            override val title: String?,
            val paragraphs: List<Paragraph>,
            val actionText: String?,
        ) : BottomSheetContent

        @Serializable
        @SerialName("date_picker")
        data object DatePicker : BottomSheetContent {
            override val cancelable: Boolean get() = true
            override val title: String? get() = null
        }

        @Serializable
        @SerialName("time_picker")
        data object TimePicker : BottomSheetContent {
            override val cancelable: Boolean get() = true
            override val title: String? get() = null
        }

        @Serializable
        @SerialName("time_interval_picker")
        data class TimeIntervalPicker(
            @Serializable(with = BackendDateSerializer::class)
            val fromDate: LocalDate,
            @Serializable(with = BackendDateSerializer::class)
            val toDate: LocalDate,
        ) : BottomSheetContent {
            /**
             * These body properties are outside the primary constructor, so the generated equals,
             * hashCode and copy consider only fromDate and toDate.
             */
            override val cancelable: Boolean = true
            override var title: String? = null
                private set
        }

        @Serializable
        @SerialName("edit_text")
        data object EditText : BottomSheetContent {
            override val cancelable: Boolean get() = true
            override val title: String? get() = null
        }
    }
}
