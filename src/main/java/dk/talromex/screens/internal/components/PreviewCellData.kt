package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color

/**
 * backgroundColor defaults to Color.h when it is not given.
 */
data class PreviewCellData(
    val backgroundColor: Long = Color.h,
    val title: String,
    val subtitle: String,
) {
    /**
     * The color is formatted with Color.i instead of being shown as its raw Long value.
     */
    override fun toString(): String =
        "PreviewCellData(backgroundColor=" + Color.i(backgroundColor) + ", title=" + title + ", subtitle=" + subtitle + ")"
}
