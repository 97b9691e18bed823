/*
 * Renders the rides tab by collecting the view model's state, choosing a top bar colour from
 * whether ride headers exist, and handing the loaded contents to ScreenScaffold, which passes back
 * inner padding and a state that carries contents. One LazyListState is shared by the list, the
 * TopAppBar and a derived scroll ratio. The Column's drawBehind reads that ratio to decide whether
 * to paint a coloured strip above the plain background. A placeholder appears when there are no
 * headers and no sections, and the list items come from a separate builder given the contents, the
 * colour and the view model.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.extensions.ScrollExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

private const val KEY_ITEM_HEADER_TOP = "item-header-top"

private const val KEY_ITEM_HEADER_BOTTOM = "item-header-bottom"

@Composable
fun ScreenScope.RidesTabView(
    avatarMenuAction: @Composable (TopAppBarActionsScope.() -> Unit),
    systemUiController: SystemUiController,
    viewModel: RidesTabViewModel,
) {
    val backgroundBar = TalroMexTheme.colors.backgroundBar
    // Reading value here makes this composable recompose on every state emission while the
    // lifecycle is active.
    val screenState = viewModel.stateFlow.collectAsStateWithLifecycle().value
    val screenContents = screenState.contentsOrNull()
    // Null both while contents are not yet available and when the contents carry no userRides, so
    // the colour check below covers both cases.
    val userRides = if (screenContents?.userRides != null) screenContents.userRides else null

    // The top app bar takes the header colour only when there are headers to show
    val topAppBarBackgroundColor =
        if (screenContents != null && userRides != null && userRides.headers != null && userRides.headers.isNotEmpty()) {
            TalroMexTheme.colors.backgroundRed20
        } else {
            TalroMexTheme.colors.backgroundBar
        }
    val backgroundPlain = TalroMexTheme.colors.backgroundPlain
    val lazyListState = rememberLazyListState()
    // drawBehind works in pixels, so the spacing is converted with the current density, for
    // example 2 px per dp at density 2.0.
    val spacing6InPx = with(LocalDensity.current) { SpacingTokens.spacing6.toPx() }
    // Because the delegate is only read inside drawBehind, a change in the ratio is read in the
    // draw phase rather than during composition.
    val topScrollRatio by with(ScrollExtensions) {
        lazyListState.topScrollRatioDerivedState(SpacingTokens.spacing6)
    }

    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            TopAppBar(
                lazyListState = lazyListState,
                modifier = Modifier.statusBarsPadding(),
                backgroundColor = topAppBarBackgroundColor,
                systemUiController = systemUiController,
                title = {
                    TopAppBarTitle(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleS
                    )
                },
                actions = { avatarMenuAction() }
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .drawBehind {
                    // Fill the top strip with the top app bar colour until the list has scrolled past it,
                    // then fill the rest with the plain background
                    val plainTopLeft = if (topAppBarBackgroundColor != backgroundBar && topScrollRatio < 1f) {
                        // The strip spans the full width and is spacing6InPx tall, starting at the
                        // top edge.
                        drawRect(topAppBarBackgroundColor, Offset.Zero, Size(size.width, spacing6InPx))
                        // The plain fill then starts just below the strip.
                        Offset(0f, spacing6InPx)
                    } else {
                        Offset.Zero
                    }
                    // With a 800 px tall area and a 48 px strip, the plain rectangle starts at y
                    // 48 and is 752 px tall; with no strip it covers the whole area.
                    drawRect(
                        backgroundPlain,
                        plainTopLeft,
                        Size(size.width - plainTopLeft.x, size.height - plainTopLeft.y)
                    )
                },
        ) {
            if (contents.userRides.headers.isEmpty() && contents.userRides.sections.isEmpty()) {
                // The placeholder is placed above the LazyColumn in the same Column rather than
                // replacing it.
                ScreenPlaceholder(
                    asset = Assets.EmptyState.rides,
                    title = L10n.Ride.Mine.noDataTitle
                )
            }

            // Sharing lazyListState with the TopAppBar and the scroll ratio lets the bar and the
            // background strip follow this list's scroll position.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                content = RidesTabViewRidesTabViewClosure2x2x1(contents, topAppBarBackgroundColor, viewModel),
            )
        }
    }
}
