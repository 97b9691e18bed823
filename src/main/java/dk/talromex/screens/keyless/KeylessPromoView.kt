/*
 * Builds a screen whose top app bar fades in as the list scrolls its promo header out of sight,
 * and hands everything else to ApiScreenView. The bar's alpha comes from how far the first list
 * item, the header, has moved, compared with the header height minus the toolbar and status bar.
 * The launchers, managers and model are passed straight through. Two private helpers supply the
 * content padding and a negative top scroll offset.
 */
package dk.talromex.screens.keyless

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopBarDefaults
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager
import androidx.activity.result.PickVisualMediaRequest

@Composable
fun KeylessPromoView(
    scope: ScreenScope,
    header: (@Composable RowScope.() -> Unit)?,
    topBar: @Composable RowScope.() -> Unit,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    settingsLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    uriLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: KeylessPromoViewModel,
) {
    val scrollState = rememberLazyListState()

    val density = LocalDensity.current
    val maxOffset = with(density) { KeylessPromoScreenConstants.headerViewHeightInDp.roundToPx() }
    val toolbarHeight = with(density) { 64.dp.roundToPx() }

    val statusBarInsets = WindowInsets.statusBars.getTop(density)

    // The distance the header can scroll before it is fully covered by the toolbar and status bar.
    // For example, a 300 px header with a 64 px toolbar and a 24 px status bar gives 212.
    val offsetLimit = maxOffset - (toolbarHeight + statusBarInsets)

    // 0 while the header is fully shown, 1 once it has scrolled behind the top bar
    val alpha by remember(offsetLimit) {
        // Keying remember on offsetLimit rebuilds this state when density or insets change.
        // derivedStateOf only signals readers when the computed alpha actually changes, not on
        // every layout pass.
        derivedStateOf {
            val itemInfo = scrollState.layoutInfo.visibleItemsInfo.firstOrNull()
            // The bar is made fully opaque in three cases: the header is no taller than the bars,
            // the list is empty, or the header is no longer the first visible item.
            if (offsetLimit <= 0 || itemInfo == null || itemInfo.index != 0) {
                return@derivedStateOf 1.0f
            }
            // The offset turns negative as the list scrolls up. With offsetLimit 212 and an offset
            // of -106, alpha is 0.5. The value is clamped so overscroll cannot leave the 0 to 1
            // range.
            return@derivedStateOf (-itemInfo.offset / offsetLimit.toFloat()).coerceIn(0.0f..1.0f)
        }
    }

    val topAppBarAnimatedBackgroundColor = TopBarDefaults.getBackgroundColor().copy(alpha = alpha)

    with(scope) {
        // Each launcher goes in under a different parameter name: permissionLauncher becomes
        // fileUploadLauncher, settingsLauncher becomes pickPictureLauncher, and uriLauncher
        // becomes takePictureLauncher.
        ApiScreenView(
            lazyListState = scrollState,
            topBar = {
                TopAppBar(
                    lazyListState = scrollState,
                    backgroundColor = topAppBarAnimatedBackgroundColor,
                    navigationIcon = { header?.invoke(this) },
                    actions = topBar,
                )
                Divider(Modifier.alpha(FastOutSlowInEasing.transform(alpha)))
            },
            preContent = { contents, _ ->
                KeylessPromoHeader(contents)
            },
            contentModifier = { contents, padding -> contentModifier(contents, padding) },
            scrollOffset = { padding -> headerTopOffset(padding) },
            fileUploadLauncher = permissionLauncher,
            permissionManager = permissionManager,
            pickPictureLauncher = settingsLauncher,
            takePictureLauncher = uriLauncher,
            uriManager = uriManager,
            model = model,
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun contentModifier(contents: KeylessPromoScreenContents, padding: PaddingValues): Modifier {
    // While the keyboard is open it takes the place of the bottom padding
    if (WindowInsets.isImeVisible) {
        return Modifier.imePadding()
    }

    return Modifier.padding(bottom = padding.calculateBottomPadding())
}

@Composable
private fun headerTopOffset(padding: PaddingValues): Int {
    // Returns the top padding as negative pixels. For example, 80 dp at density 2 gives -160.
    return -with(LocalDensity.current) { padding.calculateTopPadding().roundToPx() }
}
