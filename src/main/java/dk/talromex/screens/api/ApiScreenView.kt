/*
 * Renders a server-driven screen by handing ScreenView a set of lambdas for interaction, progress,
 * the top area, the bottom bar and the body. The body combines caller-supplied leading sections
 * with the model's own sections and filters them by the server key values. It shows the result in
 * a PaginatedLazyColumn whose load-more calls model.onLoadMore. Around the list it draws the
 * bottom sheet and dialogs held in apiState. It then starts effects keyed on camera permission,
 * location, file upload, picture upload and scroll requests. A single apiState, collected from
 * model.apiStateFlow, is read by every lambda.
 */
package dk.talromex.screens.api

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.BackgroundColor
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.components.composables.PaginatedLazyColumn
import dk.talromex.components.composables.group.GroupDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.composables.sections.sectionViewItems
import dk.talromex.domain.model.BackgroundColorPresentation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenView
import dk.talromex.utils.UriManager
import dk.talromex.utils.location.LocalLocationManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.PermissionType
import dk.talromex.utils.permissions.isGranted

/**
 * The where clause requires Model to be both an ApiScreenModel and a PaginatedResult of sections,
 * which is what gives access to top, bottom, sections, pagination and updatedWith below.
 * scrollableState defaults to lazyListState, so the scroll indicator follows the main list unless
 * another state is passed.
 */
@Composable
fun <Args : ApiScreenArgs, Contents : ApiScreenContents<Model>, Model, ViewModel : ApiScreenViewModel<Args, Contents, Model>> ScreenScope.ApiScreenView(
    lazyListState: LazyListState,
    modifier: Modifier = Modifier,
    topBar: @Composable ColumnScope.(ScreenState<Contents>) -> Unit = {},
    screenBackgroundColor: Color? = null,
    scrollIndicator: (@Composable (ScrollableState) -> Unit)? = null,
    scrollableState: ScrollableState = lazyListState,
    preContent: @Composable (Contents, PaddingValues) -> Unit = { _, _ -> },
    preContentBackgroundColor: BackgroundColor? = null,
    additionalContent: @Composable (Contents) -> Unit = {},
    leadingSections: (Model, ApiScreenServerKeyValues) -> List<Section> = { _, _ -> emptyList() },
    leadingSectionsBackgroundColor: BackgroundColor? = null,
    additionalItems: LazyListScope.(Contents) -> Unit = {},
    contentModifier: @Composable (Contents, PaddingValues) -> Modifier,
    scrollOffset: @Composable (PaddingValues) -> Int,
    fileUploadLauncher: ActivityResultLauncher<Array<String>>,
    permissionManager: PermissionManager,
    pickPictureLauncher: ActivityResultLauncher<PickVisualMediaRequest>,
    takePictureLauncher: ActivityResultLauncher<Uri>,
    uriManager: UriManager,
    model: ViewModel,
) where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {
    // Read at this level and captured by the bottom bar's closure.
    val actionManager = LocalActionManager.current
    // This is a snapshot value; every lambda below captures this same apiState, and a new emission
    // recomposes them with the fresh one.
    val apiState = model.apiStateFlow.collectAsState().value
    // A null color means no tint. Otherwise it is mapped through the theme once and shared by the
    // top sections and the leading body sections.
    val leadingSectionsColor = if (leadingSectionsBackgroundColor == null) {
        null
    } else {
        BackgroundColorPresentation.toThemedColor(leadingSectionsBackgroundColor)
    }
    // The same outlined border is passed to both the top sections and the body sections.
    val border = GroupDefaults.outlinedBorder

    ScreenView(
        model,
        modifier,
        { screenState -> screenState.shouldUserInteractionBeEnabled(true) },
        { screenState -> screenState.toScreenWorkInProgressIndicationMinimal() },
        { screenState ->
            topBar(screenState)
            // contentsOrNull lets the top area render before contents exist; in that case only the
            // caller's topBar is drawn.
            val top = screenState.contentsOrNull()?.model?.top
            if (top != null) {
                // The top sections live in their own LazyColumn, separate from the paginated body
                // list, and always run with animation enabled.
                LazyColumn {
                    sectionViewItems(
                        top,
                        { element -> this@ApiScreenView.CustomViewByIdentifier(element.identifier) },
                        true,
                        apiState.focusIdentifier,
                        ApiScreenViewApiScreenViewClosure5x1x1x2(this@ApiScreenView),
                        ApiScreenViewApiScreenViewClosure5x1x1x3(model),
                        leadingSectionsColor ?: Color.Unspecified,
                        border,
                        apiState.serverKeyValues,
                    )
                }
            }
        },
        screenBackgroundColor,
        scrollIndicator,
        scrollableState,
        { screenState ->
            val bottom = screenState.contents.model.bottom
            // The bottom bar is drawn only when the model carries a bottom. It gets lazyListState
            // so it can react to the body list.
            if (bottom != null) {
                ApiScreenBottomAppBar(
                    bottom,
                    lazyListState,
                    apiState.serverKeyValues,
                    ApiScreenViewApiScreenViewClosure6x1x1(actionManager),
                    ApiScreenViewApiScreenViewClosure6x2x1(model),
                )
            }
        },
        { innerPadding, screenState ->
            val contents = screenState.contents
            val contentsModel = contents.model
            // Computed once per model and key-value pair, so the caller's lambda does not run on
            // every recomposition; its size is later used to tell leading sections
            // apart.
            val extraSections = remember(contentsModel, apiState.serverKeyValues) {
                leadingSections(contentsModel, apiState.serverKeyValues)
            }
            // Leading sections go before the model's own sections; all are filtered by the server key values
            val visibleModel = remember(contentsModel, apiState.serverKeyValues) {
                // updatedWith swaps in the combined, filtered section list. It shares remember
                // keys with extraSections, so both are rebuilt together and their indices stay
                // aligned.
                contentsModel.updatedWith(
                    (extraSections + contentsModel.sections).map { section ->
                        with(Section) { section.filterVisible(apiState.serverKeyValues) }
                    },
                )
            }
            // This is not remembered and is mapped through the theme on each recomposition of the
            // body.
            val preContentColor = if (preContentBackgroundColor == null) {
                null
            } else {
                BackgroundColorPresentation.toThemedColor(preContentBackgroundColor)
            }
            // The list reports more pages whenever pagination is non-null. The plain background is
            // applied before the caller's contentModifier, so anything the caller adds is layered
            // on top of it.
            PaginatedLazyColumn(
                visibleModel,
                apiState.loadingMore,
                visibleModel.pagination != null,
                { model.onLoadMore() },
                lazyListState,
                Modifier
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .then(contentModifier(contents, innerPadding)),
                PaddingValues(
                    // Without a bottom bar the list has to clear the navigation bar itself
                    bottom = if (visibleModel.bottom == null) {
                        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    } else {
                        0.dp
                    },
                ),
                userScrollEnabled = this@ApiScreenView.userScrollEnabled,
            ) {
                // The pre-content item is always the first list item, with a fixed key and content
                // type. The minimum height keeps it from measuring zero even when preContent draws
                // nothing.
                item("pre_content", "pre_content_view") {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .heightIn(min = 0.5.dp)
                            .background(preContentColor ?: Color.Unspecified),
                    ) {
                        preContent(contents, innerPadding)
                    }
                }
                // For example, with 2 leading and 3 model sections, indices 0 and 1 get the
                // leading color and indices 2 to 4 get Color.Unspecified.
                for ((index, section) in visibleModel.sections.withIndex()) {
                    sectionViewItems(
                        section,
                        { element -> this@ApiScreenView.CustomViewByIdentifier(element.identifier) },
                        contentsModel.disableAnimation != true,
                        apiState.focusIdentifier,
                        ApiScreenViewApiScreenViewClosure7x2x1x2x2(this@ApiScreenView),
                        ApiScreenViewApiScreenViewClosure7x2x1x2x3(model),
                        // Only the leading sections get the leading background color
                        leadingSectionsColor?.takeIf { index < extraSections.size } ?: Color.Unspecified,
                        border,
                        apiState.serverKeyValues,
                    )
                }
                // Caller items are appended after every section, so they sit at the end of the
                // list, after the paginated content.
                additionalItems(contents)
            }

            // These overlays are composed after the list inside the body. Each is driven by its
            // apiState field, with callbacks built from model.
            ApiScreenBottomSheet(apiState.bottomSheetContent, ApiScreenViewApiScreenViewClosure7x3x1(model))
            ActionAlertDialog(apiState.alertDialog, ApiScreenViewApiScreenViewClosure7x4x1(model))
            ActionConfirmDialog(
                apiState.confirmDialog,
                ApiScreenViewApiScreenViewClosure7x5x1(model),
                ApiScreenViewApiScreenViewClosure7x6x1(model),
            )
            additionalContent(contents)

            // Camera permission is collected as state, so the effect below restarts whenever the
            // grant flips.
            val cameraPermissionStatus by permissionManager.observePermission(PermissionType.Camera).collectAsState()
            val isCameraGranted = cameraPermissionStatus.isGranted
            LaunchedEffect(isCameraGranted, ApiScreenViewApiScreenViewClosure7x7x1(isCameraGranted, model))

            // This effect is keyed only on activeCurrentUserLocation. The location permission
            // State object is passed uncollected, so a permission change alone does not restart
            // the effect.
            val activeCurrentUserLocation = apiState.activeCurrentUserLocation
            val locationManager = LocalLocationManager.current
            val locationPermissionState = permissionManager.observePermission(PermissionType.Location).collectAsState()
            LaunchedEffect(
                activeCurrentUserLocation,
                ApiScreenViewApiScreenViewClosure7x8x1(
                    activeCurrentUserLocation,
                    locationManager,
                    model,
                    locationPermissionState,
                ),
            )

            val activeFileUpload = apiState.activeFileUpload
            // The flag survives recreation through rememberSaveable and resets to false whenever
            // activeFileUpload changes. It goes to the effect together with the file launcher.
            val fileUploadHandled = rememberSaveable(activeFileUpload) { mutableStateOf(false) }
            LaunchedEffect(
                activeFileUpload,
                ApiScreenViewApiScreenViewClosure7x9x1(activeFileUpload, fileUploadLauncher, fileUploadHandled),
            )

            val activePictureUpload = apiState.activePictureUpload
            // This uses the same keyed, saveable flag pattern as the file upload, here paired with
            // both picture launchers, uriManager and permissionManager.
            val pictureUploadHandled = rememberSaveable(activePictureUpload) { mutableStateOf(false) }
            LaunchedEffect(
                activePictureUpload,
                ApiScreenViewApiScreenViewClosure7x10x1(
                    activePictureUpload,
                    takePictureLauncher,
                    uriManager,
                    pickPictureLauncher,
                    model,
                    permissionManager,
                    pictureUploadHandled,
                ),
            )

            // scrollOffset is evaluated on every body composition. The effect below is keyed only
            // on scrollTo, so it keeps the offset and visibleModel it captured when scrollTo last
            // changed.
            val offset = scrollOffset(innerPadding)
            val scrollTo = apiState.scrollTo
            LaunchedEffect(
                scrollTo,
                ApiScreenViewApiScreenViewClosure7x11x1(scrollTo, visibleModel, lazyListState, offset, model),
            )
        },
    )
}
