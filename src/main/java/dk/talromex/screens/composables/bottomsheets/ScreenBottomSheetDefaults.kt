package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme

/**
 * Shared sizes, ratios and colours for the screen bottom sheets; the two ratios are fractions of
 * the available height.
 */
@OptIn(ExperimentalLayoutApi::class)
object ScreenBottomSheetDefaults {

    /**
     * Default maximum height ratio of the top content.
     */
    const val TopContentMaxHeightRatioDefault = 0.3f

    /**
     * Default maximum height ratio of the bottom content.
     */
    const val BottomContentMaxHeightRatioDefault = 0.3f

    /**
     * Height threshold from which the body (content) height gets reduced.
     */
    val bodyContentHeightReductionThresholdInDp = 200.dp

    /**
     * Visible part of the Bottom Sheet when collapsed.
     */
    val sheetPeekHeight = 80.dp

    /**
     * Insets used when the sheet is meant to cover the whole screen.
     */
    val windowInsetsFullScreen: WindowInsets = WindowInsets(0, 0, 0, 0)

    /**
     * Theme-dependent values are composable getters, so they follow the current theme on each
     * read.
     */
    val sheetShape @Composable get() = TalroMexTheme.shapes.bottomSheet

    val containerColor @Composable get() = TalroMexTheme.colors.backgroundPlain

    val scrimColor @Composable get() = TalroMexTheme.colors.backgroundDimmed

    val dragHandleHeight = 4.dp
    val dragHandleWidth = 32.dp
    /**
     * Padding above and below the drag handle bar, whose size is given by the two values before.
     */
    val dragHandleVerticalPadding = 22.dp

    val dragHandleColor @Composable get() = TalroMexTheme.colors.foregroundGray40

    /**
     * Bottom padding of the system bars, or none while the keyboard is shown.
     */
    @get:Composable
    val bottomPadding
        get() = if (WindowInsets.isImeVisible) 0.dp
        else WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
}
