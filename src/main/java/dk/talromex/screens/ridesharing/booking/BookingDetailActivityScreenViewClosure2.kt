/*
 * Builds the composable body of the booking detail screen. It lays out one scrollable column that
 * hosts an Android view binding, fed by three list adapters and refreshed from the current
 * BookingDetailScreenContents. After the column it composes the booking-cancelled,
 * cancel-passenger and fraud dialogs from the same contents. User actions in the adapters are
 * routed back to the activity and its view model.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.View

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding

import dk.talromex.backend.model.domain.rides.BookingDetailRequest
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

@Suppress("LongMethod")
internal class BookingDetailActivityScreenViewClosure2Body(private val scrollState: ScrollState, private val activity: BookingDetailActivity) {

    /**
     * Runs on every recomposition with the latest screen state; only the adapters survive between
     * runs, through remember.
     */
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<BookingDetailScreenContents>,
    ) {
        val bookingDetailScreenContents = screenStateWithContents.contents
        // Order matters: background comes before padding so the colour also fills the padded edge,
        // and verticalScroll comes last so the scrolling content sits inside the scaffold padding.
        val modifier: Modifier =
                Modifier.background(TalroMexTheme.colors.backgroundPlain).fillMaxSize().padding(innerPaddingModifier).verticalScroll(scrollState)
        Column(modifier = modifier) {
            // The adapters are remembered so the AndroidView keeps the same instances across recompositions
            val bookingDetailPassengerAdapter = remember {
                // The booking detail type is read from the args only when first remembered, so
                // later changes to it do not reach this adapter.
                BookingDetailPassengerAdapter(activity.viewModel.args.bookingDetailType, BookingDetailActivityScreenViewPassengerAdapterClosure2x1x1x1(activity))
            }
            val bookingDetailPriceAdapter = remember {
                BookingDetailPriceAdapter()
            }
            val bookingDetailRequestAdapter = remember {
                // The first callback gets the tapped view so the pop actions can be anchored to
                // it; accept and reject pass only the request's bookingId to the view model.
                BookingDetailRequestAdapter(
                        { view: View, bookingDetailRequest: BookingDetailRequest ->
                            activity.showPopActions(
                                    bookingDetailRequest.requesterId,
                                    bookingDetailRequest.firstName,
                                    bookingDetailRequest.streamId,
                                    view = view
                            )
                        },
                        { bookingDetailRequest: BookingDetailRequest ->
                            activity.viewModel.onAcceptBooking(bookingDetailRequest.bookingId)
                        },
                        { bookingDetailRequest: BookingDetailRequest ->
                            activity.viewModel.onRejectBooking(bookingDetailRequest.bookingId)
                        }
                )
            }
            // The factory runs once to inflate the binding and gets the remembered adapters;
            // update runs on each recomposition and pushes the new contents into the adapters.
            AndroidViewBinding(
                    factory = BookingDetailActivityScreenViewClosure2x1x1(bookingDetailPassengerAdapter, bookingDetailPriceAdapter, bookingDetailRequestAdapter),
                    update = BookingDetailActivityScreenViewClosure2x1x2(activity, bookingDetailScreenContents, bookingDetailRequestAdapter, bookingDetailPassengerAdapter, bookingDetailPriceAdapter)
            )
        }
        // These dialogs are composed outside the scrolling column, so they do not scroll with the
        // content.
        activity.BookingCancelledConfirmationDialog(bookingDetailScreenContents, activity.viewModel)
        activity.CancelPassengerDialog(bookingDetailScreenContents.cancelPassengerBookingId)
        activity.FraudDialog(bookingDetailScreenContents.showFraudDialog)
    }
}

/**
 * Adapts the body object to the three-argument composable lambda shape the scaffold expects, with
 * scrollState and activity captured once.
 */
internal fun BookingDetailActivityScreenViewClosure2(scrollState: ScrollState, activity: BookingDetailActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<BookingDetailScreenContents>) -> Unit {
    val body = BookingDetailActivityScreenViewClosure2Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
