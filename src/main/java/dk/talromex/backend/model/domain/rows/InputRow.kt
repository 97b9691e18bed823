/*
 * Defines the serializable model of an input row on a screen described by server data: spacing and
 * margins, optional title and description labels, a server key and exactly one input. Input is a
 * sealed interface, and the @SerialName on each nested variant ("textfield", "textarea", "select")
 * is the value that picks it when polymorphic data is decoded. The nested enums and classes fill
 * in the details of each variant. Two values leave the default path: ContentType goes through a
 * custom serializer that can delegate to its kept generated one, and select values go through
 * ApiScreenServerValueSerializer.
 */
package dk.talromex.backend.model.domain.rows

import dk.talromex.backend.data.mappers.ApiScreenServerValueSerializer
import dk.talromex.backend.data.mappers.InputRowInputTextFieldInputContentTypeSerializer
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.atoms.Atom
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * sendOnChange is the only property here with a default, so it alone may be missing from the
 * payload and then reads as false; the other properties have no default even where they are
 * nullable.
 */
@Serializable
data class InputRow(
    @SerialName("bottom_spacing")
    val bottomSpacing: Spacing?,
    @SerialName("debounce_interval_ms")
    val debounceIntervalMs: Long?,
    val description: Atom.Label?,
    @SerialName("horizontal_margin")
    val horizontalMargin: Spacing?,
    @SerialName("horizontal_padding")
    val horizontalPadding: Spacing?,
    val input: Input,
    val title: Atom.Label?,
    @SerialName("send_on_change")
    val sendOnChange: Boolean = false,
    @SerialName("server_key")
    val serverKey: String,
    @SerialName("top_spacing")
    val topSpacing: Spacing?,
) {
    @Serializable
    sealed interface Input {
        @Serializable
        @SerialName("textfield")
        data class TextFieldInput(
            val autocorrection: Boolean?,
            @SerialName("content_type")
            val contentType: ContentType?,
            @SerialName("input_type")
            val inputType: InputType?,
            val leading: Atom?,
            val placeholder: Placeholder?,
            @SerialName("text_style")
            val textStyle: TextStyle?,
            val trailing: Atom?,
        ) : Input {
            // The generated serializer is kept so the custom serializer can delegate to it
            @OptIn(ExperimentalSerializationApi::class)
            @KeepGeneratedSerializer
            @Serializable(with = InputRowInputTextFieldInputContentTypeSerializer::class)
            enum class ContentType {
                @SerialName("email")
                Email,

                @SerialName("first-name")
                FirstName,

                @SerialName("last-name")
                LastName,

                @SerialName("username")
                Username,

                @SerialName("one-time-code")
                OneTimeCode,

                @SerialName("password")
                Password,

                @SerialName("new-password")
                NewPassword,

                @SerialName("street-address")
                StreetAddress,

                @SerialName("postal-code")
                PostalCode,

                @SerialName("address-level2")
                AddressLevel2,

                @SerialName("country")
                Country,

                @SerialName("tel-country-code")
                TelCountryCode,

                @SerialName("tel-local")
                TelLocal,

                @SerialName("unknown")
                Unknown,
            }

            /**
             * Unlike ContentType, this enum uses the plain generated serializer, so a string other
             * than the four listed names fails decoding.
             */
            @Serializable
            enum class InputType {
                @SerialName("decimal")
                Decimal,

                @SerialName("number")
                Number,

                @SerialName("password")
                Password,

                @SerialName("text")
                Text,
            }

            /**
             * The text is required, while its style may be null.
             */
            @Serializable
            data class Placeholder(
                val text: String,
                @SerialName("text_style")
                val textStyle: TextStyle?,
            )
        }

        @Serializable
        @SerialName("textarea")
        data class TextAreaInput(
            @SerialName("character_limit")
            val characterLimit: CharacterLimit?,
            @SerialName("height_in_lines")
            val heightInLines: Int?,
        ) : Input {
            /**
             * Both the count and the style are required, so a limit can never arrive without a
             * style.
             */
            @Serializable
            data class CharacterLimit(
                val count: Int,
                @SerialName("text_style")
                val textStyle: TextStyle,
            )
        }

        @Serializable
        @SerialName("select")
        data class SelectInput(
            val values: List<Value>,
        ) : Input {
            /**
             * serverValue is decoded only through ApiScreenServerValueSerializer as named on the
             * property; text is a required string alongside it.
             */
            @Serializable
            data class Value(
                @SerialName("server_value")
                @Serializable(with = ApiScreenServerValueSerializer::class)
                val serverValue: ApiScreenServerValue,
                val text: String,
            )
        }
    }
}
