package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color as q82

/**
 * backgroundColor defaults to q82.h when it is not given.
 */
data class PreviewCellData(
    val backgroundColor: Long = q82.h,
    val title: String,
    val subtitle: String,
) {
    /**
     * The color is formatted with q82.i instead of being shown as its raw Long value.
     */
    override fun toString(): String =
        "PreviewCellData(backgroundColor=" + q82.i(backgroundColor) + ", title=" + title + ", subtitle=" + subtitle + ")"
}
