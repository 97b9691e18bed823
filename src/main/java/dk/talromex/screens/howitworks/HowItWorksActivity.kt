/*
 * Shows a series of how-it-works steps as a swipeable pager with a page indicator and a bottom
 * button, in an edge-to-edge window with a transparent status bar. The current page is kept in two
 * places that must agree: the view model's contents.currentPage and the pager's own state. A
 * change in the view model animates the pager to that page, and a swipe on the pager is reported
 * back through onPageChanged. The bottom button reads the same currentPage to choose between
 * advancing through the view model and finishing the activity on the last step.
 */
package dk.talromex.screens.howitworks

import androidx.compose.foundation.layout.imePadding
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.HorizontalPagerIndicator
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

@AndroidEntryPoint
class HowItWorksActivity : Hilt_HowItWorksActivity<HowItWorksScreenArgs, HowItWorksScreenContents, HowItWorksViewModel>() {
    /**
     * Class token the base activity uses for this screen's argument type.
     */
    override val argsClass: Class<HowItWorksScreenArgs> = HowItWorksScreenArgs::class.java
    override val viewModel by viewModels<HowItWorksViewModel>()

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun HowItWorksStepsPager(
        pagerState: PagerState,
        howItWorksSteps: List<HowItWorksStep>,
        modifier: Modifier = Modifier,
    ) {
        // The page index is used directly on howItWorksSteps; this stays in range because the
        // pager's page count comes from the same list's size.
        HorizontalPager(
            modifier = modifier,
            state = pagerState,
            pageContent = {
                val howItWorksStep = howItWorksSteps[it]

                HowItWorksStepView(howItWorksStep, modifier.fillMaxWidth())
            },
        )
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun HowItWorksStepsPagerNavigation(pagerState: PagerState, howItWorksSteps: List<HowItWorksStep>,) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // pageCount uses the same list as the pager, so there is one dot per page; the dots
            // are centered in a full-width box whose height fits them.
            HorizontalPagerIndicator(
                state = pagerState,
                pageCount = howItWorksSteps.size,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing3)
                    .align(Alignment.Center),
                spacing = 10.dp,
            )
        }
    }

    @Composable
    override fun ScreenView() {
        val systemUiController = rememberSystemUiController()

        ScreenScaffold<
            HowItWorksScreenArgs,
            HowItWorksScreenContents,
            HowItWorksViewModel,
        >(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                SideEffect {
                    // SideEffect runs after every successful composition of the top bar, so the
                    // transparent status bar is set again on each recomposition; it relies on the
                    // edge-to-edge window set up in onCreate.
                    systemUiController.setStatusBarColor(Color.Transparent)
                }
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents

                val currentHowItWorkStep = contents.howItWorksSteps[contents.currentPage]
                FixedButton(
                    text = if (currentHowItWorkStep.isLast) {
                        L10n.Shared.close
                    } else {
                        L10n.Shared.next
                    },
                    onClick = {
                        if (currentHowItWorkStep.isLast) {
                            // On the last step the button closes the screen instead of advancing.
                            finish()
                        } else {
                            // The pager does not move here; it moves only when a new currentPage
                            // comes back in the screen state and the LaunchedEffect keyed on
                            // currentPage runs.
                            viewModel.onNextButtonClicked()
                        }
                    },
                    loading = false,
                )
            },
            content = { innerPaddingModifier, screenStateWithContents ->
                val howItWorksSteps = screenStateWithContents.contents.howItWorksSteps
                val currentPage = screenStateWithContents.contents.currentPage

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // initialPage is read only when the state is first remembered; later page
                    // changes from the view model reach the pager only through the effect below.
                    @OptIn(ExperimentalFoundationApi::class)
                    val pagerState = rememberPagerState(
                        initialPage = screenStateWithContents.contents.currentPage,
                    ) {
                        // The bottom button indexes this same list with currentPage, so
                        // currentPage must lie between 0 and size minus 1; an empty list would
                        // throw there.
                        howItWorksSteps.size
                    }

                    HowItWorksStepsPager(
                        pagerState = pagerState,
                        howItWorksSteps = howItWorksSteps,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, fill = true),
                    )

                    HowItWorksStepsPagerNavigation(pagerState = pagerState, howItWorksSteps = howItWorksSteps)

                    LaunchedEffect(pagerState, currentPage) {
                        // Restarts whenever currentPage changes. For example, Next moving
                        // currentPage from 0 to 1 animates the pager to page 1. When the change
                        // came from a swipe, the pager is already on that page.
                        pagerState.animateScrollToPage(currentPage)
                    }

                    LaunchedEffect(pagerState) {
                        // snapshotFlow emits the current page first and then each distinct change,
                        // so swipes flow back into the view model. Keying only on pagerState keeps
                        // a single collection alive instead of restarting it on every page change.
                        snapshotFlow { pagerState.currentPage }.collect { page ->
                            viewModel.onCurrentPageChanged(page)
                        }
                    }
                }
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets content draw behind the system bars, which is what makes the transparent status bar
        // visible.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
