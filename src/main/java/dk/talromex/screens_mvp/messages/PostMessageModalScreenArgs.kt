/*
 * Serializable arguments for the post-message modal: texts, button colour, whether an empty
 * message is allowed, optional notice contents and an optional ride id.
 */
package dk.talromex.screens_mvp.messages

import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenArgs
import dk.talromex.view.widget.component.abstracts.AbstractButton
import kotlinx.serialization.Serializable

@Serializable
data class PostMessageModalScreenArgs(
    val title: String,
    val hint: String,
    val footnote: String?,
    val buttonText: String,
    val buttonColor: AbstractButton.Color,
    val allowEmptyMessage: Boolean,
    val noticeCellContents: NoticeCellContents?,
    val rideId: Long?
) : ScreenArgs {
    /**
     * Pairs a title with a bullet list; it must be serializable because the outer args serialize
     * it.
     */
    @Serializable
    data class NoticeCellContents(
        val title: String,
        val bulletList: Paragraph.Content.BulletList
    )
}
