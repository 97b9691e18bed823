package dk.talromex.screens.messages

import dk.talromex.components.domain.model.Paragraph
import kotlinx.serialization.Serializable

/**
 * The notice shown above the message input: a title and the bullet points under it.
 */
@Serializable
data class PostMessageModalNoticeCellContents(
    val title: String,
    val bulletList: Paragraph.Content.BulletList,
)
