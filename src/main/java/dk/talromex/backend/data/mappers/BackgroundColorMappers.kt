/*
 * Registers the BackgroundColor deserializer and serializer in one lazily created Jackson module,
 * shared by every mapper that adds it.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.data.mappers.jackson.BackgroundColorSerializer
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundBlue10
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundBlue5
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundBlue60
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundBrand
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundCustomHex
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGray0
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGray10
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGray30
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGreen10
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGreen5
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundGreen60
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundRed10
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundRed5
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundRed60
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundYellow10
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundYellow5
import dk.talromex.backend.model.domain.BackgroundColor.BackgroundYellow60

internal val backgroundColorJacksonModule by lazy {
    SimpleModule()
        .apply {
            addDeserializer(BackgroundColor::class.java, BackgroundColorDeserializer())
            addSerializer(BackgroundColorSerializer())
        }
}

/**
 * Maps the backend's named colour tokens and custom "#RRGGBBAA" strings to BackgroundColor; any
 * other string throws.
 */
fun String.fromApiStringValueToBackgroundColor(): BackgroundColor {
    return when (this) {
        "background_brand" -> BackgroundBrand
        "background_gray_0" -> BackgroundGray0
        "background_gray_10" -> BackgroundGray10
        "background_gray_30" -> BackgroundGray30
        "background_blue_5" -> BackgroundBlue5
        "background_blue_10" -> BackgroundBlue10
        "background_blue_60" -> BackgroundBlue60
        "background_green_5" -> BackgroundGreen5
        "background_green_10" -> BackgroundGreen10
        "background_green_60" -> BackgroundGreen60
        "background_red_5" -> BackgroundRed5
        "background_red_10" -> BackgroundRed10
        "background_red_60" -> BackgroundRed60
        "background_yellow_5" -> BackgroundYellow5
        "background_yellow_10" -> BackgroundYellow10
        "background_yellow_60" -> BackgroundYellow60
        else -> {
            // Only 9 characters, '#' plus 8 hex digits, are treated as custom colours; "#RRGGBB"
            // without alpha is rejected.
            if (startsWith("#") && length == 9) {
                // RRGGBBAA (from backend) ->  AARRGGBB (for Android):
                val split = this
                    .drop(1)
                    .chunked(2)

                // Example: "#11223344" splits into 11,22,33,44 and becomes "#44112233".
                val androidHex = "#" + listOf(split[3], split[0], split[1], split[2]).joinToString(separator = "")

                BackgroundCustomHex(
                    hexColor = androidHex,
                )
            } else {
                error("Unexpected value when deserializing background color: $this")
            }
        }
    }
}

/**
 * Inverse of fromApiStringValueToBackgroundColor, so each token and custom hex round-trips.
 */
fun BackgroundColor.toApiStringValue(): String {
    return when (this) {
        is BackgroundBlue5 -> "background_blue_5"
        is BackgroundBlue10 -> "background_blue_10"
        is BackgroundBlue60 -> "background_blue_60"
        is BackgroundBrand -> "background_brand"
        is BackgroundGray0 -> "background_gray_0"
        is BackgroundGray10 -> "background_gray_10"
        is BackgroundGray30 -> "background_gray_30"
        is BackgroundGreen5 -> "background_green_5"
        is BackgroundGreen10 -> "background_green_10"
        is BackgroundGreen60 -> "background_green_60"
        is BackgroundRed5 -> "background_red_5"
        is BackgroundRed10 -> "background_red_10"
        is BackgroundRed60 -> "background_red_60"
        is BackgroundYellow5 -> "background_yellow_5"
        is BackgroundYellow10 -> "background_yellow_10"
        is BackgroundYellow60 -> "background_yellow_60"
        is BackgroundCustomHex -> {
            // AARRGGBB (Android) -> RRGGBBAA (for backend):
            val split = hexColor.drop(1).chunked(2)
            // Example: "#44112233" becomes "#11223344". Assumes hexColor is "#" plus 8 hex digits;
            // fewer chunks throw an index error.
            val backendHex = "#" + listOf(split[1], split[2], split[3], split[0]).joinToString(separator = "")

            backendHex
        }
    }
}
