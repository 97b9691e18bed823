/*
 * Shows a user profile as a fixed-height header with a cropped background image, the name, an
 * optional info line and a tappable avatar, under a top bar that fades in as the list scrolls. The
 * screen data comes from the inherited ApiScreenView as `contents.model`. `onCreate` lets the
 * window draw under the system bars, so the header reaches behind the status bar. The top bar pads
 * itself by the status bar height, and the inner-content offset cancels the top padding. Tapping
 * the avatar opens a full-screen image pager.
 */
package dk.talromex.screens.users.profile

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.WindowCompat
import coil.compose.rememberAsyncImagePainter
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserProfile
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.theme.StaticColors
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.api.ApiScreenActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.utils.L10n

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ProfileScreenArgs, ProfileScreenContents, UserProfile, ProfileViewModel>() {
  override val argsClass: Class<ProfileScreenArgs> = ProfileScreenArgs::class.java
  override val viewModel: ProfileViewModel by viewModels()

  @Composable
  override fun ScreenView() {
    val lazyListState = rememberLazyListState()

    ApiScreenView(
      lazyListState,
      topBar = {
        val density = LocalDensity.current
        // Scroll distance after which the top app bar becomes fully opaque
        val opaqueTopAppBarThresholdOffset = with(density) {
          // Example: a 240 px header, a 24 px status bar and 64 dp at density 1 give 240 − (24 +
          // 64) = 152. The bar becomes fully opaque once the header has scrolled up by 152 px.
          ProfileScreenConstants.headerViewHeightInDp.roundToPx() -
            (WindowInsets.statusBars.getTop(density) + 64.dp.roundToPx())
        }

        val topAppBarAlpha by remember(opaqueTopAppBarThresholdOffset) {
          derivedStateOf {
            // `derivedStateOf` only triggers recomposition when the computed alpha changes. The
            // alpha is the header's upward scroll divided by the threshold, clamped to 0..1; an
            // offset of −76 with a threshold of 152 gives 0.5. If the header item is gone, the
            // list is empty or the threshold is not positive, the `?: 1f` fallback makes the bar
            // fully opaque.
            lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.let { firstVisibleItem ->
              if (opaqueTopAppBarThresholdOffset <= 0 || firstVisibleItem.index != 0) return@let null

              (-firstVisibleItem.offset.toFloat() / opaqueTopAppBarThresholdOffset).coerceIn(0f..1f)
            } ?: 1f
          }
        }

        val topAppBarColor = TalroMexTheme.colors.backgroundPlain.copy(alpha = topAppBarAlpha)

        Column(
          Modifier.statusBarsPadding()
        ) {
          TopAppBar(lazyListState = lazyListState, backgroundColor = topAppBarColor, navigationIcon = {
            ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
          })
          // Passing the alpha through FastOutSlowInEasing makes the divider fade on a curve rather
          // than linearly. It still matches the bar at 0 and at 1.
          Divider(Modifier.alpha(FastOutSlowInEasing.transform(topAppBarAlpha)))
        }
      },
      headerContents = { contents, _ ->
        val header = contents.model.header

        ConstraintLayout(
          modifier = Modifier
            .fillMaxWidth()
            .height(ProfileScreenConstants.headerViewHeightInDp)
        ) {
          Image(
            modifier = Modifier
              .constrainAs(createRef()) {
                linkTo(parent.start, parent.end)
                linkTo(parent.top, parent.bottom)
              },
            painter = rememberAsyncImagePainter(header.backgroundUrl.toString()),
            contentDescription = null,
            contentScale = ContentScale.Crop,
          )
          Column(
            modifier = Modifier
              .constrainAs(createRef()) {
                linkTo(parent.start, parent.end)
                bottom.linkTo(parent.bottom)
              }
              .padding(start = 16.dp)
              .padding(bottom = 16.dp)
          ) {
            Text(
              text = header.name,
              color = StaticColors.Gray0,
            )
            // A blank info string leaves out the second text line, so the name sits right above
            // the bottom padding.
            if (header.info.isNotBlank()) {
              Text(
                text = header.info,
                color = StaticColors.Gray0,
              )
            }
          }
          // The avatar is declared after the text column, so it is drawn over it where they
          // overlap. It shares the column's 16 dp start inset but sits closer to the bottom edge,
          // at 8 dp.
          Image(
            modifier = Modifier
              .constrainAs(createRef()) {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
              }
              .padding(start = 16.dp)
              .padding(bottom = 8.dp)
              .clickable {
                // The pager receives a one-image list holding the avatar URL and starts at index
                // 0.
                navigate(
                  ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                      listOf(
                        FullScreenImage(
                          FullScreenImage.Source.Remote(contents.model.header.avatarUrl)
                        )
                      ),
                      0
                    )
                  )
                )
              },
            painter = rememberAsyncImagePainter(header.avatarUrl.toString()),
            contentDescription = null,
          )
        }
      },
      contentsModifier = ProfileActivityScreenViewClosure3
    )
  }

  @Composable
  override fun computeInnerContentsScrollOffset(innerPaddingModifier: PaddingValues): Int =
    -with(LocalDensity.current) { innerPaddingModifier.calculateTopPadding().roundToPx() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this the system would inset the window below the status bar. The background image
    // could then not extend behind it, and `statusBarsPadding` would pad twice.
    WindowCompat.setDecorFitsSystemWindows(window, false)
  }
}
