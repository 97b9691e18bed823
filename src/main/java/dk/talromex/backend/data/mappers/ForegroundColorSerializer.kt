/*
 * Converts a ForegroundColor to and from one JSON string for kotlinx.serialization. Named colours
 * go through the tokens table in both directions, and custom colours through a reordering of their
 * hex channels. Reading tries the table first and the hex form second, failing on anything else;
 * writing chooses by type.
 */
package dk.talromex.backend.data.mappers

import dk.talromex.backend.model.domain.ForegroundColor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes a [ForegroundColor] as the backend's token, or as "#RRGGBBAA" for a custom
 * colour (kept as "#AARRGGBB" for Android), the same way BackgroundColorSerializer does.
 */
object ForegroundColorSerializer : KSerializer<ForegroundColor> {
    /**
     * The map is searched by key when reading and by value when writing. A named ForegroundColor
     * missing from it makes serialize throw NoSuchElementException, and a colour listed twice is
     * written with its first key.
     */
    private val tokens: Map<String, ForegroundColor> = mapOf(
        "foreground_white" to ForegroundColor.ForegroundWhite,
        "foreground_gray_60" to ForegroundColor.ForegroundGray60,
        "foreground_gray_70" to ForegroundColor.ForegroundGray70,
        "foreground_gray_100" to ForegroundColor.ForegroundGray100,
        "foreground_blue_60" to ForegroundColor.ForegroundBlue60,
        "foreground_green_60" to ForegroundColor.ForegroundGreen60,
        "foreground_orange_60" to ForegroundColor.ForegroundOrange60,
        "foreground_red_60" to ForegroundColor.ForegroundRed60,
        "foreground_red_70" to ForegroundColor.ForegroundRed70,
        "foreground_red_100" to ForegroundColor.ForegroundRed100,
        "foreground_gradient_blue" to ForegroundColor.ForegroundGradientBlue,
        "foreground_gradient_green" to ForegroundColor.ForegroundGradientGreen,
    )

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = ForegroundColor::class.qualifiedName!!,
        kind = PrimitiveKind.STRING,
    )

    override fun deserialize(decoder: Decoder): ForegroundColor {
        val value = decoder.decodeString()
        // Token lookup is exact and case-sensitive: "foreground_white" matches, while
        // "Foreground_White" falls through to the hex check and then fails.
        tokens[value]?.let { return it }
        // For example, "#FF000080" splits into FF, 00, 00, 80 and becomes "#80FF0000", with alpha
        // moved to the front. The digits themselves are not checked, and a seven-character
        // "#RRGGBB" without alpha ends in the error below.
        if (value.startsWith("#") && value.length == 9) {
            // RRGGBBAA (from backend) -> AARRGGBB (for Android)
            val split = value.drop(1).chunked(2)
            return ForegroundColor.ForegroundCustomHex(hexColor = "#" + listOf(split[3], split[0], split[1], split[2]).joinToString(separator = ""))
        }
        error("Unexpected value when deserializing foreground color: $value")
    }

    override fun serialize(encoder: Encoder, value: ForegroundColor) {
        // A custom colour reverses the read order, so "#80FF0000" becomes "#FF000080". hexColor
        // must be '#' plus eight characters, as deserialize builds it, or indexing split fails.
        val string = when (value) {
            is ForegroundColor.ForegroundCustomHex -> {
                // AARRGGBB (Android) -> RRGGBBAA (for backend)
                val split = value.hexColor.drop(1).chunked(2)
                "#" + listOf(split[1], split[2], split[3], split[0]).joinToString(separator = "")
            }
            else -> tokens.entries.first { it.value == value }.key
        }
        encoder.encodeString(value = string)
    }
}
