/*
 * Holds the serializable state a stream screen renders: the message stream, input text,
 * picture-upload and edit flags, a string-keyed translation table and an optional bottom sheet.
 * The sheet is a sealed interface whose variants are distinguished in serialized form by their
 * SerialName values.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.domain.stream.stream.MessageStream
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null bottomSheetContent means no sheet is described.
 */
@Serializable
data class StreamScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val enablePictureUpload: Boolean,
    val messageInputText: String,
    val language: String,
    val messageStream: MessageStream,
    val pictureUploadInProgress: Boolean,
    val scrollToBottom: Boolean,
    val translationTable: Map<String, StreamTranslation>,
    val textInputEditionInProgress: Boolean,
) : ScreenContents {

    @Serializable
    sealed interface BottomSheetContent {

        /**
         * ParagraphItems stores this directly, while Report derives it from title.
         */
        val bottomSheetTitle: String

        /**
         * Encoded with the discriminator value paragraph_items, so renaming it changes the
         * serialized form.
         */
        @Serializable
        @SerialName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetActionTitle: String,
            override val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent

        /**
         * The report sheet: its title doubles as the sheet title, with a text field and a send
         * button.
         */
        @Serializable
        @SerialName("report")
        data class Report(
            val ctaButtonTitle: String,
            val title: String,
            val placeholder: String,
        ) : BottomSheetContent {
            /**
             * Getter-only properties have no backing field, so kotlinx.serialization stores only
             * title.
             */
            override val bottomSheetTitle: String get() = title

            val bottomSheetActionTitle: String get() = ctaButtonTitle
        }
    }

    /**
     * Empty, but gives the type a companion that extension functions can target.
     */
    companion object
}
