/*
 * Shows a full-screen modal bottom sheet that stacks a top bar, a body and a bottom area in a
 * custom layout. The public composable wraps each slot in a Box or Column and hands them to a
 * private SubcomposeLayout inside a ModalBottomSheet. The layout measures the top and bottom slots
 * first, each capped at a fraction of the sheet height. The body gets the height that remains,
 * minus an extra gap when that space is large enough.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

/**
 * The drag handle is removed, so any handle or title belongs in topBar, and bottomPadding is
 * applied below the whole stacked layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ScreenModalBottomSheet(
  onDismissRequest: () -> Unit,
  sheetState: SheetState,
  topBar: @Composable BoxScope.() -> Unit = {},
  topContentMaxHeightFraction: Float = 0.3f,
  content: @Composable ColumnScope.() -> Unit = {},
  bodyContentHeightReductionThreshold: Dp = ScreenBottomSheetDefaults.bodyContentHeightReductionThresholdInDp,
  bottomContent: @Composable ColumnScope.() -> Unit = {},
  bottomContentMaxHeightFraction: Float = 0.3f,
  bottomPadding: Dp = ScreenBottomSheetDefaults.bottomPadding,
  containerColor: Color = ScreenBottomSheetDefaults.containerColor,
  scrimColor: Color = ScreenBottomSheetDefaults.scrimColor,
  contentWindowInsets: @Composable () -> WindowInsets = { ScreenBottomSheetDefaults.windowInsetsFullScreen },
) {
  // Wrapping each lambda in a Box or Column gives its scope receiver and makes every slot measure
  // as a single child.
  val topSlot: @Composable () -> Unit = { Box { topBar() } }
  val bodySlot: @Composable () -> Unit = { Column { content() } }
  val bottomSlot: @Composable () -> Unit = { Column { bottomContent() } }

  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = Modifier.statusBarsPadding(),
    sheetState = sheetState,
    shape = TalroMexTheme.shapes.bottomSheet,
    containerColor = containerColor,
    scrimColor = scrimColor,
    dragHandle = null,
    contentWindowInsets = contentWindowInsets,
  ) {
    ScreenModalBottomSheetLayout(
      topContent = topSlot,
      topContentMaxHeightFraction = topContentMaxHeightFraction,
      bodyContent = bodySlot,
      bodyContentHeightReductionThreshold = bodyContentHeightReductionThreshold,
      bottomContent = bottomSlot,
      bottomContentMaxHeightFraction = bottomContentMaxHeightFraction,
      modifier = Modifier.padding(bottom = bottomPadding),
    )
  }
}

/**
 * The height fractions are multiplied by the incoming max height, so values above 1 let a slot
 * exceed the sheet.
 */
@Composable
private fun ScreenModalBottomSheetLayout(
  topContent: @Composable () -> Unit,
  topContentMaxHeightFraction: Float,
  bodyContent: @Composable () -> Unit,
  bodyContentHeightReductionThreshold: Dp,
  bottomContent: @Composable () -> Unit,
  bottomContentMaxHeightFraction: Float,
  modifier: Modifier = Modifier,
) {
  val density = LocalDensity.current
  val reductionThresholdPx = with(density) { bodyContentHeightReductionThreshold.roundToPx() }
  val topInsetPx = with(density) {
    WindowInsets.statusBars.only(WindowInsetsSides.Top).asPaddingValues().calculateTopPadding().roundToPx()
  }
  // The reduction adds the status bar's top inset to one spacing step, both converted to whole
  // pixels.
  val heightReductionPx = with(density) { SpacingTokens.spacing4.roundToPx() } + topInsetPx

  SubcomposeLayout(modifier) { constraints ->
    val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

    val topConstraints = looseConstraints.copy(
      maxWidth = constraints.maxWidth,
      maxHeight = (constraints.maxHeight * topContentMaxHeightFraction).toInt(),
    )
    val topPlaceables = subcompose(CellLayoutContent.TopContent, topContent).map { it.measure(topConstraints) }
    // maxOfOrNull with 0 covers a slot that yields no placeables, and takes the tallest if there
    // are several.
    val topHeight = topPlaceables.maxOfOrNull { it.height } ?: 0

    val bottomConstraints = looseConstraints.copy(
      maxWidth = constraints.maxWidth,
      maxHeight = (constraints.maxHeight * bottomContentMaxHeightFraction).toInt(),
    )
    // Bottom is measured before the body because the body's cap depends on both the top and bottom
    // heights.
    val bottomPlaceables = subcompose(CellLayoutContent.BottomContent, bottomContent).map { it.measure(bottomConstraints) }
    val bottomHeight = bottomPlaceables.maxOfOrNull { it.height } ?: 0

    // When the body has enough room, leave space for the top inset plus a small gap.
    val availableBodyHeight = constraints.maxHeight - topHeight - bottomHeight
    // Example: max 2000, top 200, bottom 300 leaves 1500; at or above the threshold, with a 48 px
    // inset and 16 px spacing, the body is capped at 1436, otherwise at the full 1500.
    val bodyMaxHeight = if (availableBodyHeight >= reductionThresholdPx) {
      availableBodyHeight - heightReductionPx
    } else {
      availableBodyHeight
    }
    val bodyConstraints = looseConstraints.copy(maxWidth = constraints.maxWidth, maxHeight = bodyMaxHeight)
    val bodyPlaceables = subcompose(CellLayoutContent.BodyContent, bodyContent).map { it.measure(bodyConstraints) }
    val bodyHeight = bodyPlaceables.maxOfOrNull { it.height } ?: 0

    // The layout is exactly as tall as the three measured slots combined, so a short body makes
    // the sheet shorter than its constraints.
    layout(constraints.maxWidth, topHeight + bodyHeight + bottomHeight) {
      topPlaceables.forEach { it.placeRelative(0, 0) }
      // Slots are stacked top to bottom at x 0, each starting where the previous one's measured
      // height ends.
      bodyPlaceables.forEach { it.placeRelative(0, topHeight) }
      bottomPlaceables.forEach { it.placeRelative(0, topHeight + bodyHeight) }
    }
  }
}
