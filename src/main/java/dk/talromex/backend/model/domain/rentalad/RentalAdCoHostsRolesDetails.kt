/*
 * Describes a screen as a title plus an ordered list of sections, each holding an ordered list of
 * display elements, all decodable with kotlinx.serialization. Elements are polymorphic: a serial
 * name on each subtype picks the concrete class, and nested enums map lowercase wire strings to
 * colors.
 */
package dk.talromex.backend.model.domain.rentalad

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class RentalAdCoHostsRolesDetails(
    @SerialName("screen_title") val screenTitle: String,
    val sections: List<Section>,
) {
    @Serializable
    data class Section(
        val elements: List<Element>,
        val identifier: String,
    ) {
        @Serializable
        sealed interface Element {
            val identifier: String

            @Serializable
            @SerialName("cell")
            data class Cell(
                val icon: Icon?,
                override val identifier: String,
                val subtitle: String?,
                val title: String?,
            ) : Element {
                @Serializable
                data class Icon(
                    val color: Color,
                    @Serializable(with = UrlSerializer::class) val url: Url,
                ) {
                    /**
                     * Icon.Color and Notice.Color are distinct enums with matching names, so
                     * moving a value between them needs an explicit mapping.
                     */
                    @Serializable
                    enum class Color {
                        @SerialName("blue") BLUE,
                        @SerialName("gray") GRAY,
                        @SerialName("green") GREEN,
                        @SerialName("red") RED,
                        @SerialName("yellow") YELLOW,
                    }
                }
            }

            @Serializable
            @SerialName("explanation")
            data class Explanation(
                override val identifier: String,
                val text: String,
            ) : Element

            @Serializable
            @SerialName("notice")
            data class Notice(
                val body: String?,
                val color: Color,
                override val identifier: String,
                val title: String?,
            ) : Element {
                @Serializable
                enum class Color {
                    @SerialName("blue") BLUE,
                    @SerialName("gray") GRAY,
                    @SerialName("green") GREEN,
                    @SerialName("red") RED,
                    @SerialName("yellow") YELLOW,
                }
            }

            @Serializable
            @SerialName("title")
            data class Title(
                override val identifier: String,
                val text: String,
            ) : Element
        }
    }
}
