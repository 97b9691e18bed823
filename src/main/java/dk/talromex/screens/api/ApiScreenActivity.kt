/*
 * Serves as the abstract base screen for a server-driven screen model. Its ScreenScope
 * ApiScreenView overload renames the layout parameters and adds the activity's own launchers,
 * permission manager, URI manager and view model before forwarding. Subclasses therefore supply
 * only layout pieces. ScreenView is the default layout, with a close action in the top bar and
 * keyboard-aware padding. Subclasses can override computeInnerContentsScrollOffset, which is
 * passed on as scrollOffset.
 */
package dk.talromex.screens.api

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.api.pagination.PaginatedResult
import dk.talromex.backend.model.domain.ApiScreenModel
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.backend.model.domain.sections.SectionElement
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Model has to satisfy both bounds, ApiScreenModel and PaginatedResult over SectionElement and
 * Section, and each is parameterized by Model itself.
 */
abstract class ApiScreenActivity<
  Args : ApiScreenArgs,
  Contents : ApiScreenContents<Model>,
  Model,
  ViewModel : ApiScreenViewModel<Args, Contents, Model>>
  : LimitedApiScreenActivity<Args, Contents, ViewModel>()
  where Model : ApiScreenModel<Model>, Model : PaginatedResult<SectionElement, Section, Model> {

  /**
   * scrollableState defaults to lazyListState, so the bottom bar tracks the list unless a
   * different scrollable is passed in.
   */
  @Composable
  fun ScreenScope.ApiScreenView(
    lazyListState: LazyListState,
    topBar: @Composable ColumnScope.(ScreenState<Contents>) -> Unit = { },
    backgroundColor: Color? = null,
    bottomBar: (@Composable (ScrollableState) -> Unit)? = null,
    scrollableState: ScrollableState = lazyListState,
    headerContents: @Composable (Contents, PaddingValues) -> Unit = { _, _ -> },
    footerContents: @Composable (Contents) -> Unit = { },
    contentsModifier: @Composable (Contents, PaddingValues) -> Modifier
  ) {
    // bottomBar becomes scrollIndicator and header/footer become preContent/additionalContent.
    // Everything after contentModifier is taken from the activity, not from the caller.
    ApiScreenView(
      lazyListState = lazyListState,
      topBar = topBar,
      screenBackgroundColor = backgroundColor,
      scrollIndicator = bottomBar,
      scrollableState = scrollableState,
      preContent = headerContents,
      additionalContent = footerContents,
      contentModifier = contentsModifier,
      scrollOffset = { computeInnerContentsScrollOffset(it) },
      fileUploadLauncher = openDocumentLauncher,
      permissionManager = permissionManager,
      pickPictureLauncher = pickVisualMediaLauncher,
      takePictureLauncher = takePictureLauncher,
      uriManager = uriManager,
      model = viewModel
    )
  }

  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  override fun ScreenScope.ScreenView() {
    // No header, footer, bottom bar or background color is given here, so those parameters keep
    // their defaults.
    ApiScreenView(
      lazyListState = rememberLazyListState(),
      topBar = {
        TopAppBar(
          actions = {
            ScreenNavigationAction(Assets.Navigation.TopBar.close, L10n.Shared.close)
          }
        )
      },
      contentsModifier = { _, contentPadding ->
        // While the keyboard is shown, only the top padding is kept and the IME insets pad the rest
        if (WindowInsets.isImeVisible) {
          // Only the top padding is kept here, so the content is not also padded by the bottom and
          // side content padding.
          Modifier.padding(top = contentPadding.calculateTopPadding()).imePadding()
        } else {
          Modifier.padding(contentPadding)
        }
      }
    )
  }

  /**
   * Returns 0 unless a subclass overrides it. The result is recomputed in composition from
   * whatever padding the scrollOffset lambda receives.
   */
  @Composable
  open fun computeInnerContentsScrollOffset(contentPadding: PaddingValues): Int {
    return 0
  }
}
