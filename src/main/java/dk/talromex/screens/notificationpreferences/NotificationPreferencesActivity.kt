/*
 * Shows a scrollable screen of notification settings grouped by topic, where each group has a
 * title, an explanation and one switch row per delivery channel. The activity holds no preference
 * state of its own: every row reads its value from the contents the view model publishes and, when
 * tapped, calls the matching view-model method with the negated value. A switch therefore only
 * changes once new contents arrive and the screen recomposes. The rides and ride-alerts groups are
 * omitted entirely when their preferences are null. A fixed save button at the bottom calls
 * onActionButtonClicked, and its divider follows the same scroll state as the content column.
 */
package dk.talromex.screens.notificationpreferences

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The three generic arguments tie this activity to its args, contents and view model types.
 * viewModels() lazily creates a view model scoped to the activity, so it survives configuration
 * changes. argsClass supplies the args type as a Class object because generic type arguments are
 * erased at runtime.
 */
@AndroidEntryPoint
class NotificationPreferencesActivity : Hilt_NotificationPreferencesActivity<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents, NotificationPreferencesViewModel>() {
    override val viewModel: NotificationPreferencesViewModel by viewModels()
    override val argsClass = NotificationPreferencesScreenArgs::class.java

    @Composable
    override fun ScreenScope.ScreenView() {
        // One ScrollState is shared by the column's verticalScroll, the scaffold's scrollState
        // and the bottom divider so that all three see the same position.
        // rememberScrollState also restores that position after recreation.
        val scrollState = rememberScrollState()
        // The content lambda casts the state's contents to NotificationPreferencesScreenContents.
        // Any other contents type arriving here throws a ClassCastException instead of rendering.
        ScreenScaffold(
            viewModel = viewModel,
            topBar = {
                TopAppBar(
                    titleContent = {},
                    navigationIcon = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.close,
                            label = L10n.Shared.close
                        )
                    }
                )
            },
            bottomBar = {
                Column {
                    // The divider above the save button reacts to the shared scroll state. The
                    // button is given showDivider = false so that two separators never stack.
                    DividerOnScrollBottom(scrollableState = scrollState)
                    FixedButton(
                        text = L10n.Shared.save,
                        onClick = { viewModel.onActionButtonClicked() },
                        showDivider = false
                    )
                }
            },
            scrollState = scrollState
        ) { innerPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters here. The background comes first so it also fills the
            // scaffold padding. The padding is applied before verticalScroll so the scroll
            // viewport stays inside the scaffold's insets. navigationBarsPadding comes after the
            // scroll, so it pads the scrolled content itself and lets the last rows scroll clear
            // of the navigation bar.
            Column(
                modifier = (Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .padding(paddingValues = innerPadding)
                    .verticalScroll(scrollState)
                    .navigationBarsPadding()
                )
            ) {
                // The on-screen order of the groups is set only by these calls, not by the order
                // in which the section functions are declared; ratings appears before news and
                // offers.
                RentalsSection(contents = contents)
                RidesSection(contents = contents)
                RideAlertsSection(contents = contents)
                MessagesSection(contents = contents)
                RatingsSection(contents = contents)
                NewsAndOffersSection(contents = contents)
            }
        }
    }

    @Composable
    private fun RentalsSection(contents: NotificationPreferencesScreenContents) {
        // Rentals preferences are non-null, so this section always renders, with email, push and
        // SMS rows.
        val rentals = contents.userNotificationPreferences.preferences.rentals
        SectionTitle(title = L10n.NotificationPreferences.Rentals.sectionTitle)
        ExplanationCell(
            L10n.NotificationPreferences.Rentals.explanation
        )
        // Each click lambda captures the value from this composition and sends its opposite. For
        // example, if rentals.email is true, a tap sends false, and the switch stays on until the
        // view model publishes contents where email is false.
        NotificationCell(
            title = L10n.NotificationPreferences.Email.title,
            isEnabled = rentals.email,
            onClick = { viewModel.onRentalsEmailNotificationsChanged(!rentals.email)}
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Push.title,
            isEnabled = rentals.push,
            onClick = { viewModel.onRentalsPushNotificationsChanged(!rentals.push)}
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Sms.title,
            isEnabled = rentals.sms,
            onClick = { viewModel.onRentalsSmsNotificationsChanged(!rentals.sms)}
        )
    }

    @Composable
    private fun RidesSection(contents: NotificationPreferencesScreenContents) {
        // The elvis return leaves the composable before the title and explanation are emitted, so
        // a null rides value hides the whole group rather than leaving an empty header. Rides has
        // only email and push rows.
        val rides = contents.userNotificationPreferences.preferences.rides ?: return
        SectionTitle(title = L10n.NotificationPreferences.Rides.sectionTitle)
        ExplanationCell(
            L10n.NotificationPreferences.Rides.explanation
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Email.title,
            isEnabled = rides.email,
            onClick = { viewModel.onRidesEmailNotificationsChanged(isEnabled = !rides.email) }
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Push.title,
            isEnabled = rides.push,
            onClick = { viewModel.onRidesPushNotificationsChanged(isEnabled = !rides.push) }
        )
    }

    @Composable
    private fun RideAlertsSection(contents: NotificationPreferencesScreenContents) {
        // This uses the same early return as rides, so a null rideAlerts value removes the section
        // entirely.
        val rideAlerts = contents.userNotificationPreferences.preferences.rideAlerts ?: return
        SectionTitle(title = L10n.NotificationPreferences.RideAlerts.sectionTitle)
        ExplanationCell(
            L10n.NotificationPreferences.RideAlerts.explanation
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Email.title,
            isEnabled = rideAlerts.email,
            onClick = { viewModel.onRideAlertsEmailNotificationsChanged(isEnabled = !rideAlerts.email) }
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Push.title,
            isEnabled = rideAlerts.push,
            onClick = { viewModel.onRideAlertsPushNotificationsChanged(isEnabled = !rideAlerts.push) }
        )
    }

    @Composable
    private fun MessagesSection(contents: NotificationPreferencesScreenContents) {
        val messages = contents.userNotificationPreferences.preferences.messages
        // Unlike the other sections, this explanation is a formatted string that takes the app
        // name as an argument.
        SectionTitle(title = L10n.NotificationPreferences.Messages2.sectionTitle)
        ExplanationCell(
            L10n.NotificationPreferences.Messages2.explanation(L10n.App.name)
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Email.title,
            isEnabled = messages.email,
            onClick = { viewModel.onMessagesEmailNotificationsChanged(isEnabled = !messages.email) }
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Push.title,
            isEnabled = messages.push,
            onClick = { viewModel.onMessagesPushNotificationsChanged(isEnabled = !messages.push) }
        )
    }

    @Composable
    private fun NewsAndOffersSection(contents: NotificationPreferencesScreenContents) {
        // News and offers offers three channels like rentals, adding an SMS row to email and push.
        val newsAndOffers = contents.userNotificationPreferences.preferences.newsAndOffers
        SectionTitle(title = L10n.NotificationPreferences.NewsAndOffers.sectionTitle)
        ExplanationCell(
            L10n.NotificationPreferences.NewsAndOffers.explanation
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Email.title,
            isEnabled = newsAndOffers.email,
            onClick = { viewModel.onNewsAndOffersEmailNotificationsChanged(isEnabled = !newsAndOffers.email) }
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Push.title,
            isEnabled = newsAndOffers.push,
            onClick = { viewModel.onNewsAndOffersPushNotificationsChanged(isEnabled = !newsAndOffers.push) }
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Sms.title,
            isEnabled = newsAndOffers.sms,
            onClick = { viewModel.onNewsAndOffersSmsNotificationsChanged(isEnabled = !newsAndOffers.sms) }
        )
    }

    @Composable
    private fun RatingsSection(contents: NotificationPreferencesScreenContents) {
        // Ratings preferences are non-null, so this section always renders, with email and push
        // rows.
        val ratings = contents.userNotificationPreferences.preferences.ratings
        SectionTitle(title = L10n.NotificationPreferences.Ratings.sectionTitle)
        ExplanationCell(
            L10n.NotificationPreferences.Ratings.explanation
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Email.title,
            isEnabled = ratings.email,
            onClick = { viewModel.onRatingsEmailNotificationsChanged(isEnabled = !ratings.email) }
        )
        NotificationCell(
            title = L10n.NotificationPreferences.Push.title,
            isEnabled = ratings.push,
            onClick = { viewModel.onRatingsPushNotificationsChanged(isEnabled = !ratings.push) }
        )
    }

    @Composable
    private fun ExplanationCell(text: String) {
        // The explanation cell is passed no onClick, so it is plain text in the standard cell
        // layout and does not react to taps.
        Cell(style = Cell.Style.Regular(), topContent = {
            Text(
                text = text,
                style = TalroMexTheme.typography.bodyM
            )
        })
    }

    @Composable
    private fun NotificationCell(title: String, isEnabled: Boolean, onClick: () -> Unit) {
        // The tap target is the whole row: onClick goes to the Cell and the Switch only mirrors
        // isEnabled. Because the switch has no click handler, a tap only triggers the view-model
        // call and nothing is stored locally.
        Cell(
            style = Cell.Style.Regular(),
            onClick = onClick,
            topContent = { Title(text = title) },
            endContent = {
                // The whole cell handles clicks, so the switch only displays the state
                Switch(
                    checked = isEnabled,
                    onCheckedChange = null,
                    colors = TalroMexTheme.switchColors
                )
            }
        )
    }
}
