/*
 * Draws horizontal separator lines whose opacity follows a scroll ratio computed from a
 * LazyListState, LazyGridState or ScrollState. Each overload takes a top or bottom ratio state
 * from ScrollExtensions, reads its value, eases it and applies it as alpha before handing off to
 * the themed Divider. The ScrollableState overload only routes to the typed top overloads. Every
 * path ends in HorizontalDivider drawn in the theme's separator colour.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import dk.talromex.components.extensions.ScrollExtensions.bottomScrollRatioDerivedState
import dk.talromex.components.extensions.ScrollExtensions.topScrollRatioDerivedState
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.draw.alpha

/**
 * visibilityThreshold is passed unchanged to the ratio extension, and the divider never reads it
 * itself.
 */
@Composable
fun DividerOnScrollBottom(
    scrollableState: LazyListState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) {
    // Reading scrollRatio.value in this composable ties recomposition of the divider to changes in
    // the returned state.
    val scrollRatio = scrollableState.bottomScrollRatioDerivedState(visibilityThreshold)
    // FastOutSlowInEasing maps the scroll ratio to the divider's alpha, so the line fades in over
    // visibilityThreshold of scroll instead of popping in.
    Divider(modifier = modifier.alpha(FastOutSlowInEasing.transform(scrollRatio.value)), thickness = thickness)
}

/**
 * Top variant for content scrolled through a ScrollState, which the ScrollableState dispatcher
 * also reaches.
 */
@Composable
fun DividerOnScrollTop(
    scrollableState: ScrollState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) {
    val scrollRatio = scrollableState.topScrollRatioDerivedState(visibilityThreshold)
    // FastOutSlowInEasing.transform(0f) is 0 and transform(1f) is 1, so a ratio of 0 leaves the
    // line invisible and a ratio of 1 draws it fully opaque, with the curve shaping values in
    // between.
    Divider(modifier = modifier.alpha(FastOutSlowInEasing.transform(scrollRatio.value)), thickness = thickness)
}

/**
 * Same as the list overload, but it reads the bottom ratio from a LazyGridState.
 */
@Composable
fun DividerOnScrollBottom(
    scrollableState: LazyGridState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) {
    val scrollRatio = scrollableState.bottomScrollRatioDerivedState(visibilityThreshold)
    Divider(modifier = modifier.alpha(FastOutSlowInEasing.transform(scrollRatio.value)), thickness = thickness)
}

/**
 * Grid counterpart of the top divider, selected by the dispatcher when it is given a
 * LazyGridState.
 */
@Composable
fun DividerOnScrollTop(
    scrollableState: LazyGridState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) {
    val scrollRatio = scrollableState.topScrollRatioDerivedState(visibilityThreshold)
    Divider(modifier = modifier.alpha(FastOutSlowInEasing.transform(scrollRatio.value)), thickness = thickness)
}

/**
 * Bottom variant for a ScrollState, pairing with the ScrollState top overload above.
 */
@Composable
fun DividerOnScrollBottom(
    scrollableState: ScrollState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) {
    val scrollRatio = scrollableState.bottomScrollRatioDerivedState(visibilityThreshold)
    Divider(modifier = modifier.alpha(FastOutSlowInEasing.transform(scrollRatio.value)), thickness = thickness)
}

/**
 * Top variant for lazy lists, reached directly or through the ScrollableState dispatcher.
 */
@Composable
fun DividerOnScrollTop(
    scrollableState: LazyListState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) {
    val scrollRatio = scrollableState.topScrollRatioDerivedState(visibilityThreshold)
    Divider(modifier = modifier.alpha(FastOutSlowInEasing.transform(scrollRatio.value)), thickness = thickness)
}

/**
 * Dispatches on the runtime type so callers holding only a ScrollableState reach the typed
 * overloads. LazyGridState, LazyListState and ScrollState are handled; any other type goes to
 * an UnsupportedOperationException.
 */
@Composable
fun DividerOnScrollTop(
    scrollableState: ScrollableState,
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    visibilityThreshold: Dp = DividerDefaults.VisibilityThreshold
) = when (scrollableState) {
    is LazyGridState ->
        DividerOnScrollTop(
            scrollableState = scrollableState,
            modifier = modifier,
            thickness = thickness,
            visibilityThreshold = visibilityThreshold
        )
    is LazyListState ->
        DividerOnScrollTop(
            scrollableState = scrollableState,
            modifier = modifier,
            thickness = thickness,
            visibilityThreshold = visibilityThreshold
        )
    is ScrollState ->
        DividerOnScrollTop(
            scrollableState = scrollableState,
            modifier = modifier,
            thickness = thickness,
            visibilityThreshold = visibilityThreshold
        )
    else -> throw UnsupportedOperationException("Unsupported scrollableState: $scrollableState")
}

/**
 * Every scroll-driven overload ends here, so the colour always comes from
 * TalroMexTheme.colors.separator. Callers can change only the modifier and the thickness.
 */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness
) {
    // The modifier, which may already carry the scroll-based alpha, is passed through as given, so
    // any size or padding the caller set still applies.
    HorizontalDivider(
        modifier = modifier,
        thickness = thickness,
        color = TalroMexTheme.colors.separator
    )
}
