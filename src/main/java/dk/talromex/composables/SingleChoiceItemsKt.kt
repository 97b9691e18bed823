/*
 * Renders a list of single-choice rows inside a lazy list, where each row shows an optional remote
 * icon, a title, an optional subtitle and a radio image. singleChoiceItemsIndexed maps each index
 * to a SingleChoiceItemView, marks the row whose index equals selectedPosition, and reports taps
 * back as an index through selectedPositionListener. The caller holds the selection, so the radio
 * changes only after the caller passes a new selectedPosition. Disabled items get no click handler
 * and are drawn at reduced alpha.
 */
package dk.talromex.composables

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.SubtitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.SingleChoiceItem
import coil3.compose.AsyncImage
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.runtime.Composable
import androidx.compose.foundation.Image
import coil3.request.ImageRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * Alpha applied to the title, subtitle and radio of disabled items.
 */
private const val DISABLED_ALPHA = 0.6f

fun LazyListScope.singleChoiceItemsIndexed(
    items: List<SingleChoiceItem>,
    selectedPosition: Int,
    selectedPositionListener: (Int) -> Unit,
    key: ((index: Int, item: SingleChoiceItem) -> Any)? = null,
    contentType: (index: Int, item: SingleChoiceItem) -> Any? = { _, _ -> "single_choice_item_view" }
) {
    // Compose's items takes index-only lambdas, so the index-and-item callbacks are adapted by
    // looking up items[index]; a key is passed only when a key factory is given.
    items(
        count = items.size,
        key = key?.let<(Int, SingleChoiceItem) -> Any, (Int) -> Any> { keyFactory ->
            { index -> keyFactory(index, items[index]) }
        },
        contentType = { index -> contentType(index, items[index]) }
    ) { index ->
        val item = items[index]
        // A selectedPosition outside the list, such as -1, leaves every row unselected.
        SingleChoiceItemView(
            item = item,
            isSelected = index == selectedPosition,
            onClick = { selectedPositionListener(index) }.takeIf { item.enabled }
        )
    }
}

@Composable
private fun SingleChoiceItemView(
    item: SingleChoiceItem,
    isSelected: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The enabled check is repeated here, so a non-null onClick passed for a disabled item is
    // still dropped.
    Cell(
        style = Cell.Style.Standalone(),
        onClick = if (item.enabled) onClick else null,
        startContent = {
            val remoteIcon = item.icon as? SingleChoiceItem.Icon.RemoteIcon
            if (remoteIcon != null) {
                // Only RemoteIcon icons are drawn; any other icon kind leaves the start slot
                // empty.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(remoteIcon.iconUrl).build(),
                    contentDescription = null,
                    modifier = Modifier.size(remoteIcon.size)
                )
            }
        },
        topContent = {
            Title(
                text = item.title,
                color = if (item.enabled) {
                    TitleDefaults.color
                } else {
                    TitleDefaults.color.copy(alpha = DISABLED_ALPHA)
                }
            )
            item.subtitle?.let { subtitle ->
                Subtitle(
                    text = subtitle,
                    color = if (item.enabled) {
                        SubtitleDefaults.color
                    } else {
                        SubtitleDefaults.color.copy(alpha = DISABLED_ALPHA)
                    }
                )
            }
        },
        endContent = {
            val assetResId = if (isSelected) {
                // The drawable and tint follow the selection only; the enabled state changes just
                // the alpha.
                Assets.Component.Radio.selected.drawableResId
            } else {
                Assets.Component.Radio.unselected.drawableResId
            }
            Image(
                painter = painterResource(assetResId),
                contentDescription = null,
                alpha = if (item.enabled) 1f else DISABLED_ALPHA,
                colorFilter = ColorFilter.tint(
                    if (isSelected) TalroMexTheme.colors.foregroundBlue60 else TalroMexTheme.colors.foregroundGray40
                )
            )
        }
    )
}
