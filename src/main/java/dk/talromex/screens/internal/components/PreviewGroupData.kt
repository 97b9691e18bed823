package dk.talromex.screens.internal.components

import androidx.compose.ui.graphics.Color

/**
 * backgroundColor defaults to Color.h when it is not given.
 */
data class PreviewGroupData(
    val backgroundColor: Long = Color.h,
    val previewCellDataList: List<PreviewCellData>,
) {
    /**
     * The color is formatted with Color.i instead of being shown as its raw Long value.
     */
    override fun toString(): String =
        "PreviewGroupData(backgroundColor=" + Color.i(backgroundColor) + ", previewCellDataList=" + previewCellDataList + ")"
}
