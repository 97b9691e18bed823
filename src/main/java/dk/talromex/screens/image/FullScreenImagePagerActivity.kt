/*
 * Shows a list of images full-screen, one per page, in a horizontal pager on a black background
 * that reaches behind the system bars. Each page hands the image's local file path or remote URL
 * to Coil, with a spinner while it loads. The top bar reads the view model's contents: an "X of Y"
 * counter and the current image's title and subtitle. Swiping moves the pager, the pager's current
 * page is reported to viewModel.onPageChanged, and the top bar follows whatever page the contents
 * then hold.
 */
package dk.talromex.screens.image

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import coil.compose.SubcomposeAsyncImage
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarDefaults
import dk.talromex.components.composables.TopAppBarSubtitle
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.core.text.isNotBlank
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class FullScreenImagePagerActivity : Hilt_FullScreenImagePagerActivity<FullScreenImagePagerScreenArgs, FullScreenImagePagerScreenContents, FullScreenImagePagerViewModel>() {

    override val argsClass: Class<FullScreenImagePagerScreenArgs> = FullScreenImagePagerScreenArgs::class.java
    /**
     * Activity-scoped view model, created on first access and kept across configuration changes.
     */
    override val viewModel: FullScreenImagePagerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's own setup runs before the window is switched to edge-to-edge.
        super.onCreate(savedInstanceState)
        // Draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun ScreenView() {
        // Remembered so recompositions reuse one controller, which is also handed to the top bar.
        val systemUiController: SystemUiController = rememberSystemUiController()
        val screenBackground = Color.Black
        // Runs on every recomposition of ScreenView and paints both the status and navigation bars
        // black, while the top bar below passes a transparent status bar color.
        systemUiController.setSystemBarsColor(color = screenBackground)

        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        if (contents != null) {
                            // The counter appears only when there is more than one image; a single
                            // image shows just its caption.
                            val size = contents.fullScreenImages.size
                            if (size > 1) {
                                // The page is zero-based, so page 0 of 3 images is shown as "1" of
                                // "3".
                                TopAppBarTitle(
                                    text = L10n.ImageViewer.imageXOfImagesY(
                                        (contents.page + 1).toString(),
                                        size.toString()
                                    ),
                                    style = TopAppBarDefaults.titleStyle.copy(
                                        color = Color.White
                                    )
                                )
                            }

                            // contents.page must be a valid index into a non-empty
                            // fullScreenImages list, or this lookup throws.
                            val image = contents.fullScreenImages[contents.page]
                            // Null parts are dropped before joining, so title "A" with no subtitle
                            // gives "A", and both null gives an empty string.
                            val subtitle = listOfNotNull(image.title, image.subtitle)
                                .joinToString(" · ")

                            // Hides the subtitle row when neither part has any text.
                            if (subtitle.isNotBlank()) {
                                TopAppBarSubtitle(
                                    text = subtitle,
                                    style = TopAppBarDefaults.subtitleStyle.copy(
                                        color = TalroMexTheme.colors.foregroundGray40
                                    )
                                )
                            }
                        }
                    },
                    modifier = Modifier.statusBarsPadding(),
                    systemUiController = systemUiController,
                    backgroundColor = Color.Transparent,
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    }
                )
            },
            backgroundColor = screenBackground,
            content = { _, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val images = contents.fullScreenImages
                val pagerState = rememberPagerState(
                    initialPage = contents.page,
                    pageCount = { images.size }
                )

                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    pageSpacing = SpacingTokens.spacing2
                ) { page ->
                    SubcomposeAsyncImage(
                        model = when (val source = images[page].source) {
                            is FullScreenImage.Source.Local -> source.filePath
                            is FullScreenImage.Source.Remote -> source.url
                        },
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        loading = { CircularProgressIndicator() }
                    )
                }

                LaunchedEffect(pagerState) {
                    // snapshotFlow emits the current page at start and again only when it changes
                    // to a different value. The effect is keyed on pagerState, so one collector
                    // runs for as long as that state is remembered. This is the only path from the
                    // pager back to the view model that the top bar depends on.
                    snapshotFlow { pagerState.currentPage }.collect { currentPage ->
                        viewModel.onPageChanged(currentPage)
                    }
                }
            }
        )
    }
}
