/*
 * Renders the all-rentals tab as an API-driven screen, wrapping the given scope so that one
 * locally built footer view can be supplied by identifier. The view model's current contents
 * decide whether a header section exists. When it does, the top bar and the leading sections take
 * the brand background, and the header gets a footer element appended, which the wrapper's
 * override then draws. Launchers and the permission and URI managers pass straight through to
 * ApiScreenView.
 */
package dk.talromex.screens.main

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dk.talromex.R
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.RentalsAll
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenScopeWrapper
import dk.talromex.screens.api.ApiScreenView
import dk.talromex.utils.UriManager
import dk.talromex.utils.permissions.PermissionManager

/**
 * The opt-in is required for WindowInsets.isImeVisible, which contentModifier reads.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RentalsAllTabView(
    scope: ScreenScope,
    topAppBarActions: @Composable RowScope.() -> Unit,
    requestPermissionsLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    pickVisualMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    viewModel: RentalsAllTabViewModel,
) {
    // The anonymous wrapper overrides only CustomViewByIdentifier and hands every other identifier
    // to the base scope; the rest of this composable runs with the wrapper as receiver.
    with(object : ScreenScopeWrapper(scope) {
        @Composable
        override fun CustomViewByIdentifier(identifier: String) {
            when (identifier) {
                // Footer of the header section: a separator on the brand background, closed by a wobble edge
                // tinted with the plain background.
                CUSTOM_VIEW_BY_IDENTIFIER_RENTALS_ALL_TAB_NOT_EMPTY_HEADER_SECTION_FOOTER -> {
                    Box(modifier = Modifier.background(TalroMexTheme.colors.backgroundBrand)) {
                        // The separator is centred and scaled to the box width; the wobble image
                        // after it is drawn on top, anchored to the bottom edge.
                        Image(
                            painter = painterResource(Assets.UI.ProminentFooter.separator.drawableResId),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            contentScale = ContentScale.FillWidth,
                        )
                        // FillBounds stretches the wobble across the full width, and the tint
                        // recolours the drawable with the plain background colour.
                        Image(
                            painter = painterResource(Assets.UI.Wobble.bottom.drawableResId),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.BottomEnd),
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain),
                        )
                    }
                }

                else -> super.CustomViewByIdentifier(identifier)
            }
        }
    }) {
        val lazyListState = rememberLazyListState()
        // This is null when the state yields no contents or when the model has no header section,
        // and in both cases the screen uses the plain layout.
        val headerSection = viewModel.stateFlow.collectAsState().value.contentsOrNull()?.model?.headerSection
        // Example: with a header section, the bar gets backgroundBrand and no list state. Without
        // one, the colour is null, so the bar receives lazyListState and falls back to
        // backgroundBar.
        val topAppBarBackgroundColor = TalroMexTheme.colors.backgroundBrand.takeIf { headerSection != null }
        // scrollOffset is fixed at 0 for every argument, and the launchers, managers and view
        // model are passed through unchanged.
        ApiScreenView(
            lazyListState = lazyListState,
            topBar = { _ ->
                TopAppBar(
                    title = { Text(text = stringResource(R.string.rentals_all_tab_title)) },
                    lazyListState = lazyListState.takeIf { topAppBarBackgroundColor == null },
                    backgroundColor = topAppBarBackgroundColor ?: TalroMexTheme.colors.backgroundBar,
                    actions = { topAppBarActions() },
                )
            },
            leadingSectionsBackgroundColor = BackgroundColor.BackgroundBrand.takeIf { headerSection != null },
            leadingSections = remember {
                { model: RentalsAll, _: ApiScreenServerKeyValues ->
                    val headerSection = model.headerSection
                    // With no header section this yields an empty list. Otherwise it yields one
                    // copy of the header with the custom footer element added last, which the
                    // override above renders. The keyless remember keeps one lambda across
                    // recompositions, and that lambda reads the header from each model it is
                    // given.
                    listOfNotNull(
                        headerSection?.copy(
                            elements = headerSection.elements + SectionElement.CustomLocalSectionElement(
                                identifier = CUSTOM_VIEW_BY_IDENTIFIER_RENTALS_ALL_TAB_NOT_EMPTY_HEADER_SECTION_FOOTER
                            )
                        )
                    )
                }
            },
            contentModifier = { _, paddingValues ->
                // While the keyboard is shown, only the top padding is kept and the IME inset pads the bottom.
                if (WindowInsets.isImeVisible) {
                    Modifier
                        .padding(top = paddingValues.calculateTopPadding())
                        .imePadding()
                } else {
                    // Without the keyboard, the scaffold padding applies on all sides.
                    Modifier.padding(paddingValues)
                }
            },
            scrollOffset = { _ -> 0 },
            fileUploadLauncher = requestPermissionsLauncher,
            permissionManager = permissionManager,
            pickPictureLauncher = pickVisualMediaLauncher,
            takePictureLauncher = takePictureLauncher,
            uriManager = uriManager,
            model = viewModel,
        )
    }
}

/**
 * The appended footer element and the matching when branch both read this constant, so they stay
 * in step.
 */
private const val CUSTOM_VIEW_BY_IDENTIFIER_RENTALS_ALL_TAB_NOT_EMPTY_HEADER_SECTION_FOOTER = "rentals_all_tab_not_empty_header_section_footer"
