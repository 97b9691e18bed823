/*
 * Reads a background color from a JSON string. Named palette tokens map to fixed BackgroundColor
 * objects. Any other string must be '#' plus eight characters, which is reordered into a custom
 * hex color. Strings that match neither rule raise MismatchedInputException naming the type and
 * the value.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import dk.talromex.backend.model.domain.BackgroundColor

internal class BackgroundColorDeserializer : StdDeserializer<BackgroundColor>(BackgroundColor::class.java) {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): BackgroundColor {
        val enum = p.readValueAs(String::class.java)
        // Each branch returns at once, so falling through this when means the string is not a
        // palette token.
        when (enum) {
            "background_blue_10" -> return BackgroundColor.BackgroundBlue10
            "background_blue_60" -> return BackgroundColor.BackgroundBlue60
            "background_gray_10" -> return BackgroundColor.BackgroundGray10
            "background_gray_30" -> return BackgroundColor.BackgroundGray30
            "background_green_5" -> return BackgroundColor.BackgroundGreen5
            "background_blue_5" -> return BackgroundColor.BackgroundBlue5
            "background_gray_0" -> return BackgroundColor.BackgroundGray0
            "background_red_10" -> return BackgroundColor.BackgroundRed10
            "background_red_60" -> return BackgroundColor.BackgroundRed60
            "background_green_10" -> return BackgroundColor.BackgroundGreen10
            "background_green_60" -> return BackgroundColor.BackgroundGreen60
            "background_yellow_10" -> return BackgroundColor.BackgroundYellow10
            "background_yellow_60" -> return BackgroundColor.BackgroundYellow60
            "background_brand" -> return BackgroundColor.BackgroundBrand
            "background_red_5" -> return BackgroundColor.BackgroundRed5
            "background_yellow_5" -> return BackgroundColor.BackgroundYellow5
        }

        // Throws NullPointerException when the string read is null and lets the checks below treat
        // it as non-null.
        enum!!
        // Only a nine-character string starting with '#' takes the custom path. For example,
        // "#11223344" splits into 11, 22, 33, 44 and becomes "#44112233".
        if (enum.startsWith("#") && enum.length == 9) {
            // Rearrange colors from RRGGBBAA to AARRGGBB
            val (red, green, blue, alpha) = enum.drop(1).chunked(2)

            return BackgroundColor.BackgroundCustomHex(
                hexColor = "#" + listOf(alpha, red, green, blue).joinToString(""),
            )
        } else {
            // Reached for strings that are neither a palette token nor '#' plus eight characters,
            // such as "#112233" or "blue".
            throw MismatchedInputException.from(
                p,
                handledType(),
                "Unexpected value when deserializing ${handledType().simpleName}: $enum",
            )
        }
    }
}
