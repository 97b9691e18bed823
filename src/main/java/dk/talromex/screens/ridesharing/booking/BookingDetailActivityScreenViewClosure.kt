/*
 * Renders the booking-detail top app bar, whose title depends on the detail type in the view-model
 * arguments. A booking shows a booking heading, and while the loaded booking is requested, that
 * heading shrinks and a yellow state line is added below it. A ride shows a plain ride title, and
 * other types show no title. The bar follows the scroll state and system UI controller and offers
 * a back action.
 */
package dk.talromex.screens.ridesharing.booking

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

/**
 * Holds the values captured for the top bar. Screen state arrives on each call, so the title
 * reflects whatever contents are loaded at recomposition.
 */
internal class BookingDetailActivityScreenViewClosureBody(
    private val scrollState: ScrollState,
    private val systemUiController: SystemUiController,
    private val activity: BookingDetailActivity,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, screenState: ScreenState<BookingDetailScreenContents>) =
        TopAppBar(
            title = {
                val bookingDetail = screenState.contentsOrNull()?.bookingDetail
                when (activity.viewModel.args.bookingDetailType) {
                    is BookingDetailType.Booking -> {
                        // bookingDetail is null until contents load. In that case both requested
                        // checks fail, so the heading uses the normal title style and has no state
                        // line.
                        Column {
                            Text(
                                L10n.BookingDetail.Title.booking,
                                style = if (bookingDetail?.state == BookingDetail.BookingState.REQUESTED) {
                                    TalroMexTheme.typography.bodyXs
                                } else {
                                    TitleDefaults.style
                                }
                            )
                            // The second line appears only for requested bookings. It is styled
                            // like a title but in yellow, under the smaller heading.
                            if (bookingDetail?.state == BookingDetail.BookingState.REQUESTED) {
                                Text(
                                    when (bookingDetail.state) {
                                        BookingDetail.BookingState.REQUESTED -> L10n.Booking.State.requested
                                        else -> ""
                                    }, style = TitleDefaults.style.copy(
                                        color = TalroMexTheme.colors.foregroundYellow60,
                                    )
                                )
                            }
                        }
                    }

                    is BookingDetailType.Ride -> TopAppBarTitle(L10n.BookingDetail.Title.ride)

                    else -> {}
                }
            },
            scrollState = scrollState,
            systemUiController = systemUiController,
            navigationActions = {
                with(activity) {
                    // Runs with the activity as receiver, so ScreenNavigationAction resolves as a
                    // member or extension of the activity.
                    ScreenNavigationAction(
                        asset = Assets.Navigation.TopBar.back,
                        label = L10n.Shared.back,
                    )
                }
            }
        )
}

internal fun BookingDetailActivityScreenViewClosure(scrollState: ScrollState, systemUiController: SystemUiController, activity: BookingDetailActivity): @Composable (ColumnScope, ScreenState<BookingDetailScreenContents>) -> Unit {
    val body = BookingDetailActivityScreenViewClosureBody(scrollState, systemUiController, activity)
    // Both arguments pass straight through to the body built above on every recomposition.
    return { p1, p2 -> body(p1, p2) }
}
