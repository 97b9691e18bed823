/*
 * The first logged-in screen: a navigation host with one destination per user tab, a bottom
 * navigation bar with the tabs, the post-notifications permission prompt and the fraud bottom
 * sheet. The state comes from MainViewModel; each tab draws its own screen with its own subscreen
 * view model, and the tab on screen is resumed whenever it changes.
 */
package dk.talromex.screens.main

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import coil3.compose.AsyncImage
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.data.local.LocaleProvider
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenResult
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerScreenResult
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields below while the activity is created, so they cannot be
 * read from field initializers. Screen state comes from MainViewModel, while picker results in
 * handleActivityResult go to the tab view models, fetched by class from viewModelProvider.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainScreenArgs, MainScreenContents, MainViewModel>() {

    /**
     * Must name the same args type as the first type argument of the base class, MainScreenArgs.
     */
    override val argsClass = MainScreenArgs::class.java

    /**
     * Created lazily on first access and scoped to this activity, so the same MainViewModel
     * outlives configuration changes.
     */
    override val viewModel by viewModels<MainViewModel>()

    @Inject
    lateinit var environmentConfig: EnvironmentConfig

    @Inject
    lateinit var localeProvider: LocaleProvider

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * The view model of the tab on screen, set on each composition of the contents; a change
     * resumes the new tab's view model.
     */
    var activeTabSubscreenViewModel: ScreenViewModel<*, *>? = null

    override fun onResume() {
        super.onResume()
        // The activity's own resume is passed on to the tab on screen; before the contents are
        // first composed the field is null and no tab is resumed.
        activeTabSubscreenViewModel?.onResume()
    }

    /**
     * Results of the pickers the ride tabs open: the search tab's from/to/date (3411, 3412, 3413)
     * and the offer tab's dates (91) and route points (1000 + position, 9999 for a new via point).
     * A location cleared in the picker comes back as 1065 and clears the field.
     */
    override suspend fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class handles the result first; the branches below only add the tab-specific
        // handling.
        super.handleActivityResult(requestCode, resultCode, data)
        // Branches are tried in order and the first match wins; a request code that matches none
        // is ignored.
        when {
            // Only RESULT_OK is handled here; a cancelled date picker leaves the chosen date
            // unchanged, as this branch has no clear case.
            requestCode == SearchRidesharingTabScreenConstants.REQUEST_CODE_WHEN -> if (resultCode == Activity.RESULT_OK) {
                // requireNotNull throws IllegalArgumentException when the intent or its
                // EXTRA_RESULT string is missing, so an OK result must carry the serialized result
                // for objectMapper to parse.
                val result = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), MainActivityHandleActivityResultInlinedReadValueClosure())
                // The search tab's view model is fetched by class from viewModelProvider and given
                // the new date-time.
                viewModelProvider[SearchRidesharingTabViewModel::class.java].onWhenDateTimeChanged(result.dateTime)
            }

            requestCode == SearchRidesharingTabScreenConstants.REQUEST_CODE_WHERE_FROM -> if (resultCode == Activity.RESULT_OK) {
                val result = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), MainActivityHandleActivityResultInlinedReadValueClosure2())
                viewModelProvider[SearchRidesharingTabViewModel::class.java].onWhereFromChanged(result.geocodedWaypoint)
            } else if (resultCode == ScreenResult.RESULT_CODE_CLEAR) {
                // A cleared field is passed on as null rather than ignored, so the tab's from
                // location is removed.
                viewModelProvider[SearchRidesharingTabViewModel::class.java].onWhereFromChanged(null)
            }

            requestCode == SearchRidesharingTabScreenConstants.REQUEST_CODE_WHERE_TO -> if (resultCode == Activity.RESULT_OK) {
                val result = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), MainActivityHandleActivityResultInlinedReadValueClosure3())
                viewModelProvider[SearchRidesharingTabViewModel::class.java].onWhereToChanged(result.geocodedWaypoint)
            } else if (resultCode == ScreenResult.RESULT_CODE_CLEAR) {
                // Same clearing rule as the from field, applied to the to location.
                viewModelProvider[SearchRidesharingTabViewModel::class.java].onWhereToChanged(null)
            }

            requestCode == OfferRideTabScreenConstants.REQUEST_CODE_PICK_DATE_TIMES -> if (resultCode == Activity.RESULT_OK) {
                val result = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), MainActivityHandleActivityResultInlinedReadValueClosure4())
                // Only the Picked result carries dates; any other result kind leaves the offer tab
                // unchanged.
                if (result is MultiDateSingleTimePickerScreenResult.Picked) {
                    viewModelProvider[OfferRideTabViewModel::class.java].onDateTimesSelected(result.dateTimes)
                }
            }

            // Example: with a base of 1000 and at most 10 points, request code 1003 gives 3, which
            // is in 0 until 10 and matches, while 1010 gives 10 and is ignored. 9999 matches
            // through its own test whatever the range is.
            requestCode == 9999 || requestCode - OfferRideTabScreenConstants.REQUEST_CODE_PICKUP_POINT_BASE in 0 until OfferRideTabScreenConstants.MAX_PICKUP_POINTS -> {
                // 9999 is passed through unchanged rather than turned into an index, so
                // onUpdateWaypoint can tell a new point from an existing position.
                val position = if (requestCode == 9999) 9999 else requestCode - OfferRideTabScreenConstants.REQUEST_CODE_PICKUP_POINT_BASE
                if (resultCode == Activity.RESULT_OK) {
                    val result = objectMapper.readValue(requireNotNull(data?.getStringExtra("EXTRA_RESULT")), MainActivityHandleActivityResultInlinedReadValueClosure5())
                    viewModelProvider[OfferRideTabViewModel::class.java].onUpdateWaypoint(position, result.geocodedWaypoint)
                } else if (resultCode == ScreenResult.RESULT_CODE_CLEAR) {
                    // A cleared point reaches the view model as a null waypoint at the same
                    // position.
                    viewModelProvider[OfferRideTabViewModel::class.java].onUpdateWaypoint(position, null)
                }
            }
        }
    }

    @Composable
    override fun ScreenView() {
        // Shared by the bottom bar's click handler and the content; navigateUp reads its current
        // route.
        val talroMexAppStateHolder = rememberTalroMexAppStateHolder()
        val systemUiController = rememberSystemUiController()
        // The bottom bar is built from the loaded contents: the tabs, the unread count and the
        // selected tab.
        ScreenScaffold(
            viewModel = viewModel,
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                MainBottomNavigation(
                    contents.userTabs,
                    contents.unreadMessageCount,
                    contents.selectedUserTab,
                    MainActivityScreenViewClosure1x1(talroMexAppStateHolder, this@MainActivity),
                )
            },
            content = MainActivityScreenViewClosure2(talroMexAppStateHolder, this, systemUiController),
        )
    }

    /**
     * One destination per tab, under the "main" graph that starts at the first tab.
     */
    fun talroMexNavGraph(navGraphBuilder: NavGraphBuilder, systemUiController: SystemUiController, userTabs: UserTabs) {
        // first() throws NoSuchElementException when the user has no tabs, so the graph needs at
        // least one tab.
        navGraphBuilder.navigation(startDestination = userTabs.tabs.first().getRoute(), route = "main") {
            for (tab in userTabs.tabs) {
                // Each tab's route names its destination; the content closure receives the tab,
                // the activity and the system UI controller.
                composable(tab.getRoute(), content = MainActivityTalroMexNavGraphClosure1x1x1(tab, this@MainActivity, systemUiController))
            }
        }
    }

    /**
     * Back on another tab goes to the first tab; back on the first tab leaves the app.
     */
    fun navigateUp(talroMexAppStateHolder: TalroMexAppStateHolder, userTabs: UserTabs) {
        // Same precondition as the graph: first() throws when there are no tabs.
        val firstUserTab = userTabs.tabs.first()
        // Example: if the current route is the second tab's route, the first tab is selected; if
        // it is already the first tab's route, the activity finishes.
        if (talroMexAppStateHolder.currentRoute != firstUserTab.getRoute()) {
            // Going through the view model updates the selected tab and its back stack in the
            // state instead of navigating directly.
            viewModel.onUserTabSelected(firstUserTab)
        } else {
            finish()
        }
    }

    /**
     * The row's content closure gets the row scope along with the tabs, unread count, selection
     * and click handler.
     */
    @Composable
    fun MainBottomNavigation(
        userTabs: UserTabs,
        unreadMessageCount: Int,
        selectedUserTab: UserTabs.Tab?,
        onUserTabClicked: (UserTabs.Tab) -> Unit,
    ) {
        // background comes before navigationBarsPadding, so the plain background also fills the
        // inset under the system navigation bar while the tabs sit above it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalroMexTheme.colors.backgroundPlain)
                .navigationBarsPadding(),
            content = MainActivityMainBottomNavigationClosure1x1(userTabs, this, unreadMessageCount, selectedUserTab, onUserTabClicked),
        )
    }

    @Composable
    fun UserTabNavigationBarItem(
        navigationBar: RowScope,
        tab: UserTabs.Tab,
        unreadMessageCount: Int,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        // UserTabView is an extension on RowScope, so the row scope passed in becomes its
        // receiver.
        navigationBar.UserTabView(tab, unreadMessageCount, selected, onClick)
    }

    /**
     * The user's avatar in a tab's top bar; it opens the account screen.
     */
    @Composable
    fun AvatarAction() {
        // collectAsState recomposes the avatar when the state changes; the URL is null until
        // contents with an avatar have loaded.
        val avatarUrl = viewModel.stateFlow.collectAsState().value.contentsOrNull()?.userTabs?.avatarUrl
        // clip comes before clickable, so the click ripple is confined to the circle.
        AsyncImage(
            model = avatarUrl?.toString(),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = SpacingTokens.spacing2)
                .size(TalroMexTheme.sizes.defaultIcon)
                .clip(CircleShape)
                .clickable { navigate(ScreenNavigation.Start(AccountScreenArgs)) },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(bottomSheetContent: MainScreenContents.BottomSheetContent?) {
        // The sheet opens straight to fully expanded, with no half-open stop; the state is
        // remembered across recompositions even while no sheet is shown.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        when (bottomSheetContent) {
            // The same handler, built from the activity, is given both as the sheet's dismiss
            // action and as the button's click, so both paths run the same code.
            MainScreenContents.BottomSheetContent.Fraud -> TextParagraphsScreenModalBottomSheet(
                MainActivityBottomSheetClosure3x1(this),
                modalBottomSheetState,
                L10n.FraudModal.Title.default,
                listOf(
                    Paragraph(content = Paragraph.Content.Body(L10n.FraudModal.body(L10n.App.name))),
                    Paragraph(
                        title = L10n.FraudModal.Detail.OnlineDescription.title,
                        content = Paragraph.Content.BulletList(
                            listOf(L10n.FraudModal.Detail.OnlineDescription.bullet1, L10n.FraudModal.Detail.OnlineDescription.bullet2),
                        ),
                    ),
                ),
            ) {
                PrimaryMediumButton(
                    MainActivityBottomSheetClosure3x1(this@MainActivity),
                    L10n.FraudModal.cta,
                    ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTokens.spacing4, vertical = SpacingTokens.spacing2),
                )
            }

            // With no sheet content nothing is drawn.
            null -> Unit
        }
        // Keyed on the sheet content, the effect restarts whenever it changes, for example from
        // Fraud to null, cancelling the previous run; the block gets the content and the sheet
        // state.
        LaunchedEffect(bottomSheetContent, MainActivityBottomSheetClosure4(bottomSheetContent, modalBottomSheetState))
    }
}
