/*
 * Serializable state of the post-message modal: the draft message, its display texts, an optional
 * notice, and flags that decide whether proceeding is allowed.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

@Serializable
data class PostMessageModalScreenContents(
    val allowEmptyMessage: Boolean,
    val ctaText: String,
    val footnote: String?,
    val hint: String,
    val message: String,
    val noticeCellContents: PostMessageModalNoticeCellContents?,
    val userInputInProgress: Boolean,
) : ScreenContents
