/*
 * Drives one row of a message thread. The constructor works out the notification text and time
 * once, and bind fills a recycled MessageView with a chat bubble, a headline and at most one
 * action view chosen by the message kind. The action views for booking, rental and rating requests
 * start AsyncTasks that call the server with the stored endpoint and the saved token, then update
 * the row on the UI thread. Booking and rental requests switch to a new state as soon as they are
 * tapped and go back to requested, with a toast, when the call fails. The static boundMessages map
 * lets the rental callbacks check whether the row still shows this message before they change it.
 */
package dk.talromex.talromex.viewmodels.messages;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.RentalDetailsActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.messages.Message;
import dk.talromex.talromex.entities.payment.Payment;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.rentalad.RentalHandlingStatus;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.RideHandlingStatus;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.RateDialog;
import dk.talromex.talromex.fragments.dialogs.RateDialog_;
import dk.talromex.talromex.networking.requests.AcceptRentalRequest;
import dk.talromex.talromex.networking.requests.HandleBookingRequest;
import dk.talromex.talromex.networking.requests.RateRequest;
import dk.talromex.talromex.networking.requests.RejectRentalRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.messages.MessageView;
import dk.talromex.talromex.views.messages.NotificationHeadlineView;
import dk.talromex.talromex.views.messages.actions.RatingRequestView;
import dk.talromex.talromex.views.messages.actions.RatingView;
import dk.talromex.talromex.views.messages.actions.RentalRequestView;
import dk.talromex.talromex.views.messages.actions.RideBookingRequestView;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The view model is also the RentalRequestView listener for its own row, so rental accept, reject
 * and details clicks arrive here, and getCategoryId supplies the Categorizable key.
 */
public class MessageViewModel extends GenericViewModel<MessageView> implements RentalRequestView.Listener, Categorizable {
    // The message each recycled row shows now, so late results can tell whether the row moved on.
    private static final Map<MessageView, Message> boundMessages = new WeakHashMap<MessageView, Message>();
    private Message message;
    private User user;
    /**
     * Server address handed to every request helper below, together with Preferences.getToken().
     */
    private String endPoint;
    /**
     * The view from the latest bind call; the async callbacks use it, so by then it may show a
     * different message.
     */
    private MessageView mMessageView;
    /**
     * Optional; it is called only after a rating has been submitted successfully.
     */
    private MessageListener messageListener;
    /**
     * Computed once in the constructor; a null or empty value makes bind hide the headline.
     */
    String messageText;
    String formattedTime;

    public MessageViewModel(Message message, User user, String endPoint, Context context) {
        this.message = message;
        this.user = user;
        this.endPoint = endPoint;

        // Falls back to card payment when the booking's payment option can't be read
        try {
            // The option comes from the first payment of the booking's order; any exception on
            // that chain, such as a missing booking or an empty payments array, lands in the
            // catch.
            messageText = message.getNotificationText(message.getBooking().getOrder().getPayments()[0].getPaymentOption());
        }
        catch (Exception ex) {
            messageText = message.getNotificationText(PaymentOption.card);
        }
        // Formatted once here with the constructor's context, so every later bind reuses the same
        // string.
        formattedTime = CalendarUtils.toReadableText(message.getCreationDateTime(), CalendarUtils.CalendarType.TIME_ONLY, context);
    }

    @Override
    public void bind(final MessageView messageView) {
        mMessageView = messageView;
        // Recorded before any content is set, which replaces any earlier entry for this view so
        // pending rental tasks from a previous view model see that the row has moved on.
        boundMessages.put(messageView, message);
        // The chat bubble shows only for non-empty text; both visibility branches are needed
        // because the view may come from a row in the other state.
        if (message.getMessage() != null && !message.getMessage().isEmpty()) {
            mMessageView.getChatMessageView().setVisibility(View.VISIBLE);
            mMessageView.getChatMessageView().setMessage(
                    message.getMessage(),
                    formattedTime,
                    message.isCurrentUser()
            );
        } else {
            mMessageView.getChatMessageView().setVisibility(View.GONE);
        }


        if (messageText != null && !messageText.isEmpty()) {
            setHeadlineView(message, messageView.getHeadlineView());
        } else {
            mMessageView.getHeadlineView().setVisibility(View.GONE);
        }

        setActionView(message);
    }

    private void setActionView(Message message) {
        // Hiding every action view first keeps a recycled row from showing an action left from its
        // previous message; the switch then reveals at most one.
        mMessageView.hideActionViews();

        switch (message.getKind()) {
            case booking_request:
                // Accept and reject controls appear only on requests sent by the other party.
                if (!message.isCurrentUser()) {
                    final RideBookingRequestView requestView = mMessageView.getViewBookingRequest();
                    requestView.setState(message.getBooking().getState());
                    requestView.setCurrency(message.getBooking().getCurrency());
                    requestView.setPrice(message.getBooking().getPrice());

                    // If payment is null we rather set it online
                    Payment[] payments = message.getBooking().getOrder().getPayments();
                    if (payments !=null && payments.length > 0) {
                        // Card maps to the online payment label, and every other option maps to
                        // the cash label.
                        if (payments[0].getPaymentOption().equals(PaymentOption.card)) {
                            requestView.setPaymentOption(Localize.t(R.string.event_booking_payment_online).toString());
                        } else {
                            requestView.setPaymentOption(Localize.t(R.string.event_booking_payment_cash).toString());
                        }
                    } else {
                        // Missing payments are logged, but the row still renders, using the online
                        // label.
                        ErrorLogger.logException(new RuntimeException("MessageViewMode.setActionView.booking_request.booking.order.payments.length <= 0 | NULL"));
                        requestView.setPaymentOption(Localize.t(R.string.event_booking_payment_online).toString());
                    }

                    requestView.setSeats(message.getBooking().getSeats());
                    requestView.setOnAcceptClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The state changes before the request runs, so the UI responds at
                            // once; onPostExecute reverts it on failure.
                            requestView.setState(Booking.State.accepted);
                            // Booking accepted = 2
                            new AsyncTask<Void, Void, RideHandlingStatus>() {
                                @Override
                                protected RideHandlingStatus doInBackground(Void... params) {
                                    try {
                                        // Runs off the UI thread; an IOException becomes null,
                                        // which onPostExecute handles like an unsuccessful status.
                                        return HandleBookingRequest.startHandleBooking(
                                                endPoint,
                                                Preferences.getToken(),
                                                message.getBooking().getId(),
                                                2);
                                    } catch (IOException e) {
                                        return null;
                                    }
                                }

                                @Override
                                protected void onPostExecute(RideHandlingStatus status) {
                                    super.onPostExecute(status);
                                    // Null and unsuccessful responses both revert the view to
                                    // requested; a non-null status supplies its own localized
                                    // error text in place of the generic one.
                                    if (status == null || !status.getIsSuccess()) {
                                        String errorMessage = Localize.t(R.string.error_unknown).toString();
                                        if (status != null) {
                                            errorMessage = status.getLocalizedErrorDescription(mMessageView.getContext());
                                        }
                                        requestView.setState(Booking.State.requested);
                                        Toast.makeText(
                                                mMessageView.getContext(),
                                                errorMessage,
                                                Toast.LENGTH_LONG
                                        ).show();
                                    } else {
                                        // The tracked amount is seats times price; for example, 3
                                        // seats at a price of 50 gives 150.
                                        EventTracker.getInstance().track(requestView.getContext(),
                                                TrackedEvent.BOOKING_ACCEPT,
                                                "amount",
                                                message.getBooking().getSeats() * message.getBooking().getPrice());
                                    }
                                }
                            }.execute();
                        }
                    });
                    requestView.setOnRejectClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestView.setState(Booking.State.rejected);
                            // Booking rejected = 0
                            new AsyncTask<RideHandlingStatus, Void, RideHandlingStatus>() {
                                @Override
                                protected RideHandlingStatus doInBackground(RideHandlingStatus... params) {
                                    try {
                                        // Same call as the accept path but with the reject code;
                                        // an IOException yields null.
                                        RideHandlingStatus status = HandleBookingRequest.startHandleBooking(
                                                endPoint,
                                                Preferences.getToken(),
                                                message.getBooking().getId(),
                                                0);
                                        return status;
                                    } catch (IOException e) {
                                        return null;
                                    }
                                }

                                @Override
                                protected void onPostExecute(RideHandlingStatus success) {
                                    super.onPostExecute(success);
                                    // Null means the call threw, so the generic error is shown,
                                    // while an unsuccessful status shows its own text. On success
                                    // the rejected state set on click simply stays.
                                    if (success == null) {
                                        requestView.setState(Booking.State.requested);
                                        Toast.makeText(mMessageView.getContext(), Localize.t(R.string.error_unknown).toString(),Toast.LENGTH_LONG).show();
                                    } else if (!success.getIsSuccess()) {
                                        requestView.setState(Booking.State.requested);
                                        Toast.makeText(mMessageView.getContext(), success.getLocalizedErrorDescription(mMessageView.getContext()),Toast.LENGTH_LONG).show();
                                    }
                                }
                            }.execute();
                        }
                    });
                    requestView.setVisibility(View.VISIBLE);
                }
                break;
            case rental_request:
                if (!message.isCurrentUser()) {
                    // RentalRequestView handles the content and state and calls back into
                    // onAcceptClicked, onRejectClicked and onRentalDetailsClicked on this object.
                    RentalRequestView rentalRequestView = mMessageView.getViewRentalRequest();
                    rentalRequestView.setContent(message.getRental(), this);
                    rentalRequestView.setVisibility(View.VISIBLE);
                }
                break;

            case rating_request:
                final RatingRequestView ratingRequestView = mMessageView.getViewRatingRequest();
                String type;
                final long ratableId;

                // A message without a booking is rated as a rental, and the chosen string is also
                // sent to the server as the ratable type.
                if (message.getBooking() == null) {
                    type = "rental";
                } else {
                    type = "booking";
                }

                boolean isRatedButtonDisabled = false;
                // The rate button is disabled once the request has expired or has already been
                // fulfilled.
                if (message.getRatingRequest().isExpired() || message.getRatingRequest().isFulfilled()) {
                    isRatedButtonDisabled = true;
                }
                // The expired notice shows only when the request expired without being fulfilled;
                // an expired but fulfilled request shows the rated state instead.
                mMessageView.getViewRatingRequest().setTextRatingRequestExpiredVisible((!message.getRatingRequest().isFulfilled() && message.getRatingRequest().isExpired()));
                ratingRequestView.setHasRated(message.getRatingRequest().isFulfilled());
                ratingRequestView.setButtonEnabled(!isRatedButtonDisabled);

                switch (type) {
                    case "booking":
                        // The id sent with the rating is the booking id or the rental id, matching
                        // the type.
                        ratableId = message.getBooking().getId();
                        break;
                    case "rental":
                        ratableId = message.getRental().getId();
                        break;
                    default:
                        ratableId = 0;
                }

                // Copied into a final local so that the anonymous listeners below can capture it.
                final String ratableType = type;
                ratingRequestView.setOnRateClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view's context must be an AppCompatActivity, because the cast is the
                        // only way this code reaches the support fragment manager.
                        FragmentTransaction ft = ((AppCompatActivity)ratingRequestView.getContext()).getSupportFragmentManager().beginTransaction();
                        RateDialog rateDialog = RateDialog_.builder().build();
                        rateDialog.setTitle(Localize.t(R.string.rate_ride_title).toString());
                        rateDialog.setOnRateListener(new RateDialog.OnRateListener() {
                            @Override
                            public void onRated(final int rating, final String ratingMessage) {
                                // The row stays disabled while the rating is sent and is enabled
                                // again only on failure.
                                ratingRequestView.setEnabled(false);
                                new AsyncTask<Void, Void, Boolean>() {
                                    @Override
                                    protected Boolean doInBackground(Void... params) {
                                        try {
                                            // A rating of zero or less is never sent and counts as
                                            // a failure, so the user sees the generic error.
                                            if (rating > 0) {
                                                return RateRequest.createRating(
                                                        endPoint,
                                                        Preferences.getToken(),
                                                        ratableId,
                                                        rating,
                                                        ratableType,
                                                        ratingMessage);
                                            } else {
                                                return false;
                                            }
                                        } catch (IOException e) {
                                            // Network failures return false without logging, while
                                            // other exceptions are logged along with the message
                                            // before false is returned.
                                            return false;
                                        } catch (Exception ex) {
                                            ErrorLogger.log("message", message.toString());
                                            ErrorLogger.logException(ex);
                                            return false;
                                        }
                                    }

                                    @Override
                                    protected void onPostExecute(Boolean success) {
                                        super.onPostExecute(success);
                                        if (!success) {
                                            ratingRequestView.setEnabled(true);
                                            Toast.makeText(mMessageView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                                        } else {
                                            // On success the owner is asked to refresh through the
                                            // listener, if one is set; the row itself is not
                                            // changed here.
                                            if (messageListener != null) {
                                                messageListener.onUpdate();
                                            }
                                        }
                                    }
                                }.execute();
                            }
                        });
                        rateDialog.show(ft, "dialog");
                    }
                });
                ratingRequestView.setVisibility(View.VISIBLE);
                break;
            case rating:
                RatingView ratingView = mMessageView.getViewRating();

                // The description shows only for a non-empty rating message and is hidden
                // otherwise, so a recycled view does not keep old text visible.
                if (message.getRating().getMessage() != null && !message.getRating().getMessage().isEmpty()) {
                    ratingView.setDescription(message.getRating().getMessage());
                    ratingView.showDescription(true);
                } else {
                    ratingView.showDescription(false);
                }
                ratingView.setRating(message.getRating().getStars());
                ratingView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setHeadlineView(Message message, NotificationHeadlineView headlineView) {
        headlineView.setVisibility(View.VISIBLE);
        headlineView.setTime(formattedTime);
        headlineView.setText(messageText);

        // Each kind gets its own icon, and rating_submission reuses the rating request icon; kinds
        // not listed leave the current icon unchanged.
        switch (message.getKind()) {
            case booking_request:
                headlineView.setIconResource(R.drawable.icon_message_ride_request);
                break;
            case rental_request:
                headlineView.setIconResource(R.drawable.icon_message_rental_request);
                break;
            case rating_request:
                headlineView.setIconResource(R.drawable.icon_message_rating_request);
                break;
            case rating:
                headlineView.setIconResource(R.drawable.icon_message_rating_accepted);
                break;
            case booking_accepted:
                headlineView.setIconResource(R.drawable.icon_message_ride_accepted);
                break;
            case booking_rejected:
                headlineView.setIconResource(R.drawable.icon_message_ride_rejected);
                break;
            case booking_cancelled:
                headlineView.setIconResource(R.drawable.icon_message_ride_cancelled);
                break;
            case booking_finalized:
                headlineView.setIconResource(R.drawable.icon_message_booking);
                break;
            case rental_accepted:
                headlineView.setIconResource(R.drawable.icon_message_rental_accepted);
                break;
            case rental_rejected:
                headlineView.setIconResource(R.drawable.icon_message_rental_rejected);
                break;
            case rental_cancelled:
                headlineView.setIconResource(R.drawable.icon_message_rental_cancelled);
                break;
            case rating_submission:
                headlineView.setIconResource(R.drawable.icon_message_rating_request);
                break;
            case invitation:
                headlineView.setIconResource(R.drawable.icon_message_conversation_deal_request);
                break;
        }
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void onRentalDetailsClicked(Rental rental) {
        // Opens the rental details screen from the context of the row that was bound last.
        mMessageView.getContext().startActivity(RentalDetailsActivity.getIntent(mMessageView.getContext(), rental));
    }

    @Override
    public void onAcceptClicked(final Rental rental) {
        // The accepting state marks the request as in progress until the server answers.
        mMessageView.getViewRentalRequest().setState(Rental.State.accepting);
        new AsyncTask<Void, Void, RentalHandlingStatus>() {
            @Override
            protected RentalHandlingStatus doInBackground(Void... params) {
                try {
                    return AcceptRentalRequest.acceptRental(
                            endPoint, Preferences.getToken(), rental.getId());
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(RentalHandlingStatus response) {
                super.onPostExecute(response);
                // A mismatch between the message recorded for the view and this view model's own
                // means the view was bound again after the click.
                if (boundMessages.get(mMessageView) != message) {
                    // The row now shows another message, so only the tracking is kept.
                    if (response != null && response.getIsSuccess()) {
                        EventTracker.getInstance().track(mMessageView.getContext(),
                                TrackedEvent.RENTAL_ACCEPT,
                                "amount",
                                rental.getTotalPriceAmount());
                    }
                    return;
                }
                // Null means the request threw an IOException, so the generic error is shown,
                // while an unsuccessful status shows its own localized text. Both cases revert the
                // view to requested.
                if (response == null) {
                    mMessageView.getViewRentalRequest().setState(Rental.State.requested);
                    Toast.makeText(mMessageView.getContext(),
                            Localize.t(R.string.error_unknown).toString(),
                            Toast.LENGTH_LONG).show();
                } else if (response.getIsSuccess()) {
                    // The accepted state and tracking happen only on success, with the rental's
                    // total price as the amount.
                    mMessageView.getViewRentalRequest().setState(Rental.State.accepted);
                    EventTracker.getInstance().track(mMessageView.getContext(),
                            TrackedEvent.RENTAL_ACCEPT,
                            "amount",
                            rental.getTotalPriceAmount());
                } else {
                    mMessageView.getViewRentalRequest().setState(Rental.State.requested);
                    Toast.makeText(mMessageView.getContext(),
                            response.getLocalizedErrorDescription(mMessageView.getContext()),
                            Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

    @Override
    public void onRejectClicked(final Rental rental) {
        // The rejecting state shows the request as in progress until onPostExecute settles it.
        mMessageView.getViewRentalRequest().setState(Rental.State.rejecting);
        new AsyncTask<Void, Void, RentalHandlingStatus>() {
            @Override
            protected RentalHandlingStatus doInBackground(Void... params) {
                try {
                    RentalHandlingStatus response = RejectRentalRequest.rejectRental(
                            endPoint, Preferences.getToken(), rental.getId());
                    return response;
                } catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(RentalHandlingStatus status) {
                super.onPostExecute(status);
                // A row that moved on is left untouched, and unlike acceptance, nothing is tracked
                // for a rejection.
                if (boundMessages.get(mMessageView) != message) {
                    // The row now shows another message.
                    return;
                }
                // Any failure reverts the view to requested and shows a short toast, using the
                // status's localized text when a status came back.
                if (status != null && status.getIsSuccess()) {
                    mMessageView.getViewRentalRequest().setState(Rental.State.rejected);
                } else {
                    mMessageView.getViewRentalRequest().setState(Rental.State.requested);
                    String errorMessage = Localize.t(R.string.error_unknown).toString();
                    if (status != null) {
                        errorMessage = status.getLocalizedErrorDescription(mMessageView.getContext());
                    }
                    Toast.makeText(mMessageView.getContext(), errorMessage,Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public long getCategoryId() {
        // The category key comes from the message's creation time through
        // CalendarUtils.getUniqueDayId.
        return CalendarUtils.getUniqueDayId(message.getCreationDateTime());
    }

    /**
     * Implemented by the list owner; onUpdate fires only after a successful rating submission.
     */
    public interface MessageListener {
        void onUpdate();
    }
}
