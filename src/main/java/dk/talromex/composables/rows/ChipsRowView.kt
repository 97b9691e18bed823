/*
 * Renders a server-described row of selectable chips with Jetpack Compose. ChipsRowView picks the
 * layout from the row's overflow mode: a wrapping FlowRow for Centered and Wrap, or a horizontally
 * scrolling LazyRow for Scroll. Each chip is drawn by ChipsRowElementView, which works out its
 * selected state by looking up the element's Selected key in the shared values map. A tap launches
 * the element's action through the suspend callback. The Card and Outline styles decide how the
 * selected state is shown, and two previews render eight star chips with "3" selected.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue.Companion.newValue
import dk.talromex.backend.model.domain.ImageStyle
import dk.talromex.backend.model.domain.Selected
import dk.talromex.backend.model.domain.Spacing
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.actions.Action.UpdateValue
import dk.talromex.backend.model.domain.apiScreenServerKeyValuesOf
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.isSelected
import dk.talromex.backend.model.domain.rows.ChipsRow
import dk.talromex.components.composables.CellDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.ImageAtomView
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.domain.model.SpacingPresentation
import dk.talromex.composables.atoms.testLabelAtom
import io.ktor.http.Url
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Lays out every element of the row with the same style, values and callback, so all chips read
 * one selection map. When row.horizontalPadding is null, the side padding falls back to
 * Spacing.P3.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChipsRowView(
    row: ChipsRow,
    values: ApiScreenServerKeyValues,
    onActionSelected: suspend (Action) -> Unit,
) {
    // Centered and Wrap share one FlowRow branch, where chips that don't fit wrap onto new lines.
    // Scroll keeps every chip on a single line that the user can scroll.
    when (row.overflow) {
        ChipsRow.Overflow.Centered,
        ChipsRow.Overflow.Wrap,
        -> {
            FlowRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = SpacingPresentation.toDp(row.horizontalPadding ?: Spacing.P3)),
                horizontalArrangement =
                    when (row.overflow) {
                        ChipsRow.Overflow.Centered,
                        ChipsRow.Overflow.Scroll,
                        -> Arrangement.Center
                        // Wrap packs each line to the start, while Centered centers each line of
                        // chips on its own.
                        ChipsRow.Overflow.Wrap -> Arrangement.Start
                    },
            ) {
                // FlowRow composes every element at once and passes no keys, so chip state follows
                // its position in the list.
                row.elements.forEach { element ->
                    ChipsRowElementView(
                        element = element,
                        style = row.style,
                        values = values,
                        onActionSelected = onActionSelected,
                    )
                }
            }
        }
        // LazyRow only composes the chips that are visible. The padding goes in as contentPadding
        // rather than as a modifier, so the first and last chips keep their inset but can scroll
        // through it instead of being clipped at the padding edge.
        ChipsRow.Overflow.Scroll -> {
            LazyRow(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                contentPadding = PaddingValues(horizontal = SpacingPresentation.toDp(row.horizontalPadding ?: Spacing.P3)),
            ) {
                // Keying by identifier ties each chip's composition to its element when the list
                // changes. LazyRow rejects duplicate keys, so identifiers must be unique within a
                // row. One constant content type lets every slot be reused by any chip.
                items(
                    items = row.elements,
                    key = { it.identifier },
                    contentType = { "chips_row_element_view" },
                ) { element ->
                    ChipsRowElementView(
                        element = element,
                        style = row.style,
                        values = values,
                        onActionSelected = onActionSelected,
                    )
                }
            }
        }
    }
}

/**
 * Draws one chip: it derives the selection, builds the modifier chain for margin, click, style and
 * inner padding, then places an optional icon before a single-line label.
 */
@Composable
internal fun ChipsRowElementView(
    element: ChipsRow.Element,
    style: ChipsRow.Style?,
    values: ApiScreenServerKeyValues,
    onActionSelected: suspend (Action) -> Unit,
) {
    // onClick is not a suspend function, so the suspend callback runs in this scope. The scope is
    // bound to the chip's place in the composition, and launched work is cancelled when the chip
    // leaves it.
    val scope = rememberCoroutineScope()
    // The when covers the only Selected variant shown, Local. The chip is selected when the value
    // stored under its key matches its own value. For example, with "stars" mapped to "3", only
    // the chip whose Local value is "3" counts as selected.
    val isThisSelected =
        when (val selected = element.selected) {
            is Selected.Local ->
                values[selected.key].isSelected(
                    value = selected.value,
                )
        }
    // Modifiers apply from the outside in. The margin sits outside the clickable area, the clip
    // shapes the click ripple, the style layer draws the background or border, and the final
    // padding insets the content.
    Row(
        modifier =
            Modifier
                .padding(
                    horizontal = SpacingPresentation.toDp(element.margin?.horizontal ?: Spacing.P1),
                    vertical = SpacingPresentation.toDp(element.margin?.vertical ?: Spacing.P1),
                ).clip(shape = TalroMexTheme.shapes.inner)
                .clickable(
                    onClick = {
                        scope.launch {
                            onActionSelected(element.action)
                        }
                    },
                ).then(
                    when (style) {
                        // In the Card style the background colour alone shows the selection. The
                        // second clip rounds the filled background to the same inner shape.
                        ChipsRow.Style.Card ->
                            Modifier
                                .background(
                                    color =
                                        if (isThisSelected) {
                                            TalroMexTheme.colors.backgroundActive
                                        } else {
                                            TalroMexTheme.colors.backgroundGray10
                                        },
                                    shape = RectangleShape,
                                ).clip(shape = TalroMexTheme.shapes.inner)
                        // A null style is treated the same as Outline. Both the border and the
                        // matching inset switch width with the selection, so when the two border
                        // widths differ, the content area changes size as the chip is selected or
                        // deselected.
                        ChipsRow.Style.Outline, null ->
                            Modifier
                                .border(
                                    border = if (isThisSelected) CellDefaults.cellOutlineSelectedBorder else CellDefaults.cellOutlineDefaultBorder,
                                    shape = TalroMexTheme.shapes.inner,
                                )
                                // Keep the content inside the border
                                .padding(if (isThisSelected) CellDefaults.cellOutlineSelectedBorder.width else CellDefaults.cellOutlineDefaultBorder.width)
                    },
                ).padding(
                    horizontal = SpacingPresentation.toDp(element.padding?.horizontal ?: Spacing.P3),
                    vertical = SpacingPresentation.toDp(element.padding?.vertical ?: Spacing.P2),
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing2, Alignment.Start),
    ) {
        // An icon is drawn only when the element has one. Elements without an icon show just the
        // label.
        element.icon?.let { icon ->
            ImageAtomView(
                image = icon,
                backgroundColor =
                    when (style) {
                        ChipsRow.Style.Card ->
                            if (isThisSelected) {
                                // A selected Card chip gives its icon the foregroundActive
                                // background only when the icon style has a tint colour. Only the
                                // tint's presence is checked, not its value, so icons without a
                                // tint get null.
                                icon.style.tintColor?.let {
                                    TalroMexTheme.colors.foregroundActive
                                }
                            } else {
                                // Unselected Card chips pass null, the same as the Outline and
                                // null styles.
                                null
                            }
                        ChipsRow.Style.Outline, null -> null
                    },
            )
        }
        // The label is limited to one line, and only a selected Card chip overrides its colour.
        // Every other case passes null.
        LabelAtomView(
            label = element.label,
            maxLines = 1,
            color =
                when (style) {
                    ChipsRow.Style.Card ->
                        if (isThisSelected) {
                            TalroMexTheme.colors.foregroundActive
                        } else {
                            null
                        }
                    ChipsRow.Style.Outline, null -> null
                },
        )
    }
}

/**
 * Previews the Card style once for each overflow value supplied by
 * ChipsRowViewPreviewParameterProvider.
 */
@Preview
@Composable
private fun ChipsRowViewCardPreview(
    @PreviewParameter(ChipsRowViewPreviewParameterProvider::class) overflow: ChipsRow.Overflow,
) {
    TalroMexThemePreview {
        // This base element is only a template. Each chip below replaces its action, icon,
        // identifier, label and selection, and keeps only the null margin and padding.
        val element =
            ChipsRow.Element(
                action =
                    UpdateValue(
                        sendOnChange = null,
                        serverKey = "key",
                        subaction =
                            UpdateValue.Subaction.ServerValue(
                                value = newValue(false),
                            ),
                        tracking = null,
                    ),
                icon = null,
                identifier = "chips_row_chip_1",
                label =
                    testLabelAtom().copy(
                        text = "1 star",
                    ),
                margin = null,
                padding = null,
                selected =
                    Selected.Local(
                        key = "key",
                        value = newValue(false),
                    ),
            )
        // Builds eight chips for index 0 to 7, with values "1" to "8", identifiers
        // chips_row_chip_0 to chips_row_chip_7, and labels "1 star", "2 stars" through "8 stars".
        // Even indices 0, 2, 4 and 6 get a star icon. The icon's tint colour is null, so the
        // selected chip at index 2 keeps a null icon background even in Card style.
        val row =
            ChipsRow(
                elements =
                    List(8) { index ->
                        element.copy(
                            action =
                                UpdateValue(
                                    sendOnChange = null,
                                    serverKey = "stars",
                                    subaction =
                                        UpdateValue.Subaction.ServerValue(
                                            value = newValue("${index + 1}"),
                                        ),
                                    tracking = null,
                                ),
                            icon =
                                if (index % 2 == 0) {
                                    Atom.Image(
                                        url = Url("images/icons/star-filled-no-tint.svg"),
                                        style =
                                            ImageStyle(
                                                aspectRatio = null,
                                                backgroundColor = null,
                                                cornerRadius = null,
                                                padding = null,
                                                tintColor = null,
                                                height = TalroMexTheme.sizes.defaultIcon.height.value.roundToInt(),
                                                width = TalroMexTheme.sizes.defaultIcon.height.value.roundToInt(),
                                            ),
                                    )
                                } else {
                                    null
                                },
                            identifier = "chips_row_chip_$index",
                            label =
                                element.label.copy(
                                    text = if (index == 0) "1 star" else "${index + 1} stars",
                                ),
                            selected =
                                Selected.Local(
                                    key = "stars",
                                    value = newValue("${index + 1}"),
                                ),
                        )
                    },
                horizontalPadding = null,
                overflow = overflow,
                style = ChipsRow.Style.Card,
            )
        // Storing "3" under "stars" makes the third chip, at index 2, the only selected one.
        val values =
            apiScreenServerKeyValuesOf(
                "stars" to newValue("3"),
            )

        // The callback does nothing, so tapping a chip in the preview never changes which chip is
        // selected.
        ChipsRowView(
            row = row,
            values = values,
            onActionSelected = { },
        )
    }
}

/**
 * Previews the same chips with a null style, which takes the Outline branch, once for each
 * overflow value.
 */
@Preview
@Composable
private fun ChipsRowViewOutlinePreview(
    @PreviewParameter(ChipsRowViewPreviewParameterProvider::class) overflow: ChipsRow.Overflow,
) {
    TalroMexThemePreview {
        val element =
            ChipsRow.Element(
                action =
                    UpdateValue(
                        sendOnChange = null,
                        serverKey = "key",
                        subaction =
                            UpdateValue.Subaction.ServerValue(
                                value = newValue(false),
                            ),
                        tracking = null,
                    ),
                icon = null,
                identifier = "chips_row_chip_1",
                label =
                    testLabelAtom().copy(
                        text = "1 star",
                    ),
                margin = null,
                padding = null,
                selected =
                    Selected.Local(
                        key = "key",
                        value = newValue(false),
                    ),
            )

        // Same eight chips as in the Card preview. The null style means selection shows only as
        // the thicker or thinner border and its inset, and the label and icon colours stay at
        // null.
        val row =
            ChipsRow(
                elements =
                    List(8) { index ->
                        element.copy(
                            action =
                                UpdateValue(
                                    sendOnChange = null,
                                    serverKey = "stars",
                                    subaction =
                                        UpdateValue.Subaction.ServerValue(
                                            value = newValue("${index + 1}"),
                                        ),
                                    tracking = null,
                                ),
                            icon =
                                if (index % 2 == 0) {
                                    Atom.Image(
                                        url = Url("images/icons/star-filled-no-tint.svg"),
                                        style =
                                            ImageStyle(
                                                aspectRatio = null,
                                                backgroundColor = null,
                                                cornerRadius = null,
                                                padding = null,
                                                tintColor = null,
                                                height = TalroMexTheme.sizes.defaultIcon.height.value.roundToInt(),
                                                width = TalroMexTheme.sizes.defaultIcon.height.value.roundToInt(),
                                            ),
                                    )
                                } else {
                                    null
                                },
                            identifier = "chips_row_chip_$index",
                            label =
                                element.label.copy(
                                    text = if (index == 0) "1 star" else "${index + 1} stars",
                                ),
                            selected =
                                Selected.Local(
                                    key = "stars",
                                    value = newValue("${index + 1}"),
                                ),
                        )
                    },
                horizontalPadding = null,
                overflow = overflow,
                style = null,
            )
        // Again only the chip with value "3" matches the stored "stars" value, so it is the one
        // drawn with the selected border.
        val values =
            apiScreenServerKeyValuesOf(
                "stars" to newValue("3"),
            )

        // The no-op callback keeps the preview static, because no action ever updates the values
        // map.
        ChipsRowView(
            row = row,
            values = values,
            onActionSelected = { },
        )
    }
}
