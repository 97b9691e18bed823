/*
 * Models a paragraph with an optional title and content that is either body text or a bullet list
 * of strings.
 */
package dk.talromex.components.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Title defaults to null, so input without it still decodes.
 */
@Serializable
data class Paragraph(
    val title: String? = null,
    val content: Content
) {
    @Serializable
    sealed interface Content {
        @Serializable
        @SerialName("body")
        data class Body(val body: String) : Content

        @Serializable
        @SerialName("bullet_list")
        data class BulletList(
            @SerialName("list_items")
            val listItems: List<String>
        ) : Content
    }
}
