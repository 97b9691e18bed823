/*
 * Shows a swipeable welcome flow whose pages and current page index come from the view model's
 * screen contents, and keeps the pager and the view model in step both ways. The pager scrolls to
 * whatever index the view model reports, and each page the user settles on is reported back
 * through onCurrentPageIndexChanged. Below the pager, a page indicator and a next arrow appear
 * until the reported index reaches the last page, where yes and no consent choices call onProceed
 * instead. Any call to finish also starts the main screen.
 */
package dk.talromex.screens.onboarding

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.utils.L10n

@AndroidEntryPoint
class WelcomeFlowActivity : Hilt_WelcomeFlowActivity<WelcomeFlowScreenArgs, WelcomeFlowScreenContents, WelcomeFlowViewModel>() {
	override val argsClass: Class<WelcomeFlowScreenArgs> = WelcomeFlowScreenArgs::class.java
	override val viewModel: WelcomeFlowViewModel by viewModels()

	@Composable
	override fun ScreenView() {
		val systemUiController = rememberSystemUiController()
		// Bars take the same colour as the column background below, so the screen reads as one
		// surface.
		systemUiController.setSystemBarsColor(
			color = TalroMexTheme.colors.backgroundPlain,
		)

		ScreenScaffold(
			viewModel = viewModel,
		) { innerPaddingModifier, screenStateWithContents ->
			val contentsData = screenStateWithContents.contents
			val startPageIndex = contentsData.currentPageIndex
			val welcomeStepPages = contentsData.welcomeStepPages

			Column(
				modifier = Modifier
					.fillMaxSize()
					.background(TalroMexTheme.colors.backgroundPlain)
					.padding(innerPaddingModifier),
			) {
				// initialPage is used only when the state is first created; later changes to
				// startPageIndex reach the pager through the first LaunchedEffect. pageCount is a
				// lambda, so a changed list size is read again.
				val pagerState = rememberPagerState(
					initialPage = startPageIndex,
					pageCount = { welcomeStepPages.size },
				)

				WelcomeStepPagesPager(
					pagerState = pagerState,
					welcomeStepPages = welcomeStepPages,
					modifier = Modifier
						.fillMaxWidth()
						.weight(1f, fill = true),
				)

				// The choice follows the view model's index, not pagerState.currentPage, so after
				// a swipe the buttons switch only once the reported page has come back in new
				// contents. With three pages lastIndex is 2, so the consent buttons show only
				// while startPageIndex is 2.
				if (startPageIndex == welcomeStepPages.lastIndex) {
					ConsentButtons()
				} else {
					WelcomeStepPagesNavigation(
						pagerState = pagerState,
						welcomeStepPages = welcomeStepPages,
					)
				}

				// Keyed on startPageIndex, so it restarts each time the view model's index
				// changes. The check skips the scroll when the change came from the user's own
				// swipe, where the pager is already on that page.
				LaunchedEffect(
					key1 = pagerState,
					key2 = startPageIndex,
				) {
					if (startPageIndex != pagerState.currentPage) {
						pagerState.scrollToPage(
							page = startPageIndex,
						)
					}
				}

				LaunchedEffect(
					key1 = pagerState,
				) {
					// snapshotFlow emits the current page at once and then on each distinct
					// change, so the starting page is reported too, not only swipes.
					snapshotFlow { pagerState.currentPage }
						.collect { currentPage ->
							viewModel.onCurrentPageIndexChanged(currentPage)
						}
				}
			}
		}
	}

	@Composable
	private fun WelcomeStepPagesPager(
		pagerState: PagerState,
		welcomeStepPages: List<WelcomeStepPage>,
		modifier: Modifier = Modifier,
	) {
		HorizontalPager(
			state = pagerState,
			modifier = modifier,
			pageContent = WelcomeFlowActivityWelcomeStepPagesPagerClosure(welcomeStepPages),
		)
	}

	@Composable
	private fun WelcomeStepPagesNavigation(
		pagerState: PagerState,
		welcomeStepPages: List<WelcomeStepPage>,
	) {
		Box(
			Modifier
				.fillMaxWidth()
				.wrapContentHeight(),
		) {
			HorizontalPagerIndicator(
				state = pagerState,
				pageCount = welcomeStepPages.size,
				modifier = Modifier
					.wrapContentSize()
					.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
					.align(Alignment.Center),
				indicatorWidth = 10.dp,
			)

			val backIcon = painterResource(Assets.Navigation.TopBar.back.drawableResId)

			val source = remember { MutableInteractionSource() }
			// The back icon turned 180 degrees serves as a forward arrow; ContentScale.None draws
			// it at its own size, centred in the 60 dp touch area, and the unbounded ripple
			// spreads past that area.
			Image(
				painter = backIcon,
				contentDescription = null,
				modifier = Modifier
					.size(size = 60.dp)
					.rotate(degrees = 180f)
					.align(alignment = Alignment.CenterEnd)
					.clickable(
						interactionSource = source,
						indication = ripple(bounded = false),
						onClick = { viewModel.onNextButtonClicked() },
					),
				contentScale = ContentScale.None,
			)
		}
	}

	@Composable
	private fun ConsentButtons() {
		Column {
			ButtonRow(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
			) {
				// Yes and no both call onProceed and differ only in the consent flag.
				PrimaryMediumButton(
					onClick = {
						viewModel.onProceed(
							consent = true,
						)
					},
					text = L10n.Onboarding.Marketing.Actions.yes,
					colors = ButtonDefaults.colors(
						style = PrimaryButtonStyle.Blue,
					),
				)
			}

			// Clip comes before clickable so the ripple keeps the theme's outer shape; the padding
			// after clickable lies inside the touch area and enlarges it, while the horizontal
			// padding before it does not.
			Text(
				text = L10n.Onboarding.Marketing.Actions.no,
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = SpacingTokens.spacing4)
					.clip(TalroMexTheme.shapes.outer)
					.clickable {
						viewModel.onProceed(
							consent = false,
						)
					}
					.padding(top = SpacingTokens.spacing3, bottom = SpacingTokens.spacing2),
				style = TalroMexTheme.typography.bodyMStrong.copy(
					textAlign = TextAlign.Center,
				),
			)
		}
	}

	/**
	 * The main screen is started with empty args after super.finish, so every finish of this
	 * activity leads there, whichever choice or path led to it.
	 */
	override fun finish() {
		super.finish()

		navigate(
			screenNavigation = ScreenNavigation.Start(
				args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
			),
		)
	}
}
