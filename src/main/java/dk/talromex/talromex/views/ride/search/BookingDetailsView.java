/*
 * A compound LinearLayout for a ride booking's details: it inflates view_ride_booking_details into
 * itself, binds its children through ButterKnife, and exposes setters the owner uses to fill in
 * route, date, price, currency, message and seat views. The seat-price EditText parses each edit
 * to an int and reports it to an OnPriceChangedListener, removes a leading zero, and hides the
 * keyboard on Done. Proceed and message clicks reach the bound @OnClick methods and are forwarded
 * to listeners stored by setters, so they do nothing until those are set. The route-type and
 * message dialogs are shown through the hosting activity's support fragment manager.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.RouteTypeDialog;
import dk.talromex.talromex.fragments.dialogs.RouteTypeDialog_;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog;
import dk.talromex.talromex.fragments.dialogs.TextInputDialog_;
import dk.talromex.talromex.utils.TypeFaceProvider;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.NumberPicker;

public class BookingDetailsView extends LinearLayout
{
    /**
     * These fields are assigned by ButterKnife.bind in the constructor and set back to null by
     * unbind. They stay package-private because the binder writes them directly.
     */
    @Bind(R.id.text_currency) TextView textCurrency;
    @Bind(R.id.text_seat_price) EditText editSeatPrice;
    @Bind(R.id.text_seat_currency) TextView textSeatCurrency;
    @Bind(R.id.text_price) TextView textPrice;
    @Bind(R.id.text_route) TextView textRoute;
    @Bind(R.id.text_via) TextView text_via;
    @Bind(R.id.text_date) TextView textDate;
    @Bind(R.id.text_message) TextView textMessage;
    @Bind(R.id.text_part_route) TextView textPartRoute;
    @Bind(R.id.number_picker) NumberPicker numberPicker;
    @Bind(R.id.button_proceed) Button buttonProceed;
    @Bind(R.id.button_message) View buttonMessage;
    @Bind(R.id.view_route_type) KeyValueView viewRouteType;
    @Bind(R.id.view_ride_header) View viewHeader;
    @Bind(R.id.container_part_route) View containerPartRoute;
    @Bind(R.id.container_route_type) View containerRouteType;
    @Bind(R.id.view_price) View viewPrice;
    @Bind(R.id.view_edit_price) View viewEditPrice;
    @Bind(R.id.price_per_seat_suggestion) FontTextView pricePerSeatSuggestion;
    @Bind(R.id.text_view_part_ride_note) FontTextView partRideNoteText;
    @Bind(R.id.scroll_view) ScrollView scrollView;

    /**
     * All three listeners start as null, and every place that uses one checks for null first, so
     * an unset listener simply means no callback.
     */
    private View.OnClickListener onClickMessageListener;
    private View.OnClickListener onClickProceedListener;
    private OnPriceChangedListener onPriceChangedListener;

    public BookingDetailsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated into this view before ButterKnife.bind runs. bind looks each
        // id up among this view's children and throws for any id it cannot find.
        inflate(context, R.layout.view_ride_booking_details, this);
        ButterKnife.bind(this);

        editSeatPrice.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Empty text counts as a price of 0, so clearing the field reports
                // onPriceChanged(0). For example, "25" reports 25.
                int value = 0;

                if (s.length() > 0)
                {
                    // Integer.valueOf throws NumberFormatException on non-digits or on values
                    // above Integer.MAX_VALUE, for example "99999999999". Such text is ignored
                    // and the listener is not notified.
                    try
                    {
                        value = Integer.valueOf(s.toString());
                    }
                    catch (NumberFormatException e)
                    {
                        return;
                    }
                }

                if (onPriceChangedListener != null)
                {
                    onPriceChangedListener.onPriceChanged(value);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Strip a leading zero from the entered price
                if (s.toString().startsWith("0"))
                {
                    editSeatPrice.setText(s.toString().substring(1, s.toString().length()));
                }
            }
        });

        editSeatPrice.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                boolean handled = false;
                // Only the Done action is consumed. Any other action returns false, so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editSeatPrice.getWindowToken(), 0);
                    // Clearing focus after hiding the keyboard leaves the field without a cursor
                    // once the price is confirmed.
                    editSeatPrice.clearFocus();

                    handled = true;
                }

                return handled;
            }
        });

        // The typeface is looked up by the font name stored in a string resource.
        editSeatPrice.setTypeface(TypeFaceProvider.getTypeFace(getContext(), getResources().getString(R.string.font_bold_proxima_nova)));
    }

    @OnClick(R.id.view_edit_price)
    void onClickPrice()
    {
        // A lone "0" is cleared so the user starts typing on an empty field. Because the watcher
        // already empties a "0", this mostly matters if that text is set while no watcher applies.
        if (editSeatPrice.getText().toString().equals("0"))
        {
            editSeatPrice.setText("");
        }

        editSeatPrice.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus must be requested before showSoftInput, because the keyboard is shown for the
        // focused editor. SHOW_IMPLICIT only requests the keyboard and does not force it.
        imm.showSoftInput(editSeatPrice, InputMethodManager.SHOW_IMPLICIT);
    }


    public void setOnPriceChangedListener(OnPriceChangedListener listener)
    {
        onPriceChangedListener = listener;
    }

    public void setMessageTextAsRequired(boolean isRequired)
    {
        // The message text turns red when a message is required and uses the normal text colour
        // otherwise.
        textMessage.setTextColor(ContextCompat.getColor(getContext(), isRequired ? R.color.red : R.color.text));
    }

    public void scrollToMessageview()
    {
        // getBottom is measured in the coordinates of the button's parent, and the scroll view
        // uses that value directly as its target vertical offset.
        scrollView.smoothScrollTo(0, buttonMessage.getBottom());
    }

    @OnClick(R.id.button_proceed)
    void onClickProceed()
    {
        if (onClickProceedListener != null)
        {
            // The bound button is passed as the clicked view, so the listener receives the same
            // object it would get from a direct click.
            onClickProceedListener.onClick(buttonProceed);
        }
    }

    @OnClick(R.id.button_message)
    void onClickMessage()
    {
        if (onClickMessageListener != null)
        {
            onClickMessageListener.onClick(buttonMessage);
        }
    }

    public void setMessage(String note)
    {
        // A null or empty note shows the placeholder description string instead of blank text.
        if (note == null || note.isEmpty())
        {
            textMessage.setText(R.string.rideagent_create_notes_description);
        } else {
            textMessage.setText(note);
        }
    }

    public void setPartRouteVisible(boolean isVisible)
    {
        containerPartRoute.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setIsPriceEditable(boolean editable)
    {
        // The editable and fixed price views are mutually exclusive. When editable, the edit row
        // and the per-seat suggestion are visible and the static price is hidden; otherwise it is
        // the reverse.
        viewEditPrice.setVisibility(editable ? VISIBLE : GONE);
        viewPrice.setVisibility(editable ? GONE : VISIBLE);
        pricePerSeatSuggestion.setVisibility(editable ? VISIBLE: GONE);
    }

    public void setRouteType(String routeType)
    {
        viewRouteType.setValue(routeType);
    }

    public void setOnRouteTypeClickListener(OnClickListener listener)
    {
        containerRouteType.setOnClickListener(listener);
    }

    public void setOnRouteTypeClickEnabled(boolean enabled)
    {
        containerRouteType.setEnabled(enabled);
        // Disabling the route-type row also hides the right-hand image of the KeyValueView, so the
        // row no longer appears tappable.
        viewRouteType.setImageRightVisibility(enabled);
    }

    public void setOnPartRouteClickListener(OnClickListener listener)
    {
        containerPartRoute.setOnClickListener(listener);
    }

    public void showRouteTypeDialog(boolean isPartRoute, RouteTypeDialog.OnRouteTypeChangedListener onRouteTypeChangedListener)
    {
        // The context is cast to AppCompatActivity, which throws ClassCastException for any other
        // context. Both dialogs use the tag "dialog".
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        RouteTypeDialog dialog = RouteTypeDialog_.builder().build();
        dialog.setPartRoute(isPartRoute);
        dialog.setOnRouteTypeChangedListener(onRouteTypeChangedListener);
        dialog.show(ft, "dialog");
    }

    public void showMessageDialog(String message, TextInputDialog.OnTextChangedListener textChangedListener)
    {
        FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
        TextInputDialog dialog = TextInputDialog_.builder().build();
        dialog.setTitle(Localize.t(R.string.message_menu_view_messages).toString());
        dialog.setText(message);
        dialog.setOnTextChangedListener(textChangedListener);
        dialog.show(ft, "dialog");
    }

    public void setPartRoute(SpannableString str)
    {
        textPartRoute.setText(str);
    }

    public void setRoute(SpannableString str)
    {
        textRoute.setText(str);
    }

    public void setViaWaypoints(String str)
    {
        text_via.setText(str);
    }

    public void setViaWaypointsVisible(boolean visible)
    {
        text_via.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEditTextPrice(int price)
    {
        // Because the watcher strips a leading zero, setEditTextPrice(0) leaves the field empty
        // and reports 0 twice. For example, setEditTextPrice(30) shows "30" and reports 30.
        editSeatPrice.setText(String.valueOf(price));
    }

    public void setTextViewPrice(int price)
    {
        // A price of 0 or less shows the localized "free" text, while 120 shows "120".
        textPrice.setText(price > 0 ? String.valueOf(price) : Localize.t(R.string.ride_detail_price_free).toString());
    }

    public void setCurrency(String currency)
    {
        // Both currency labels, the fixed-price one and the editable seat-price one, get the same
        // value.
        textCurrency.setText(currency);
        textSeatCurrency.setText(currency);
    }

    public void setDate(String str)
    {
        textDate.setText(str);
    }

    public void setDate(SpannableString str) { textDate.setText(str); }

    /**
     * Returns the bound picker so the owner can configure and read the seat count directly; it is
     * null after unbind.
     */
    public NumberPicker getNumberPicker()
    {
        return numberPicker;
    }

    public void setProceedEnabled(boolean enabled)
    {
        buttonProceed.setEnabled(enabled);
    }

    public void setProceedText(String proceedText)
    {
        buttonProceed.setText(proceedText);
    }

    public void setOnClickProceedListener(OnClickListener listener)
    {
        onClickProceedListener = listener;
    }

    public void setOnClickMessageListener(OnClickListener listener)
    {
        onClickMessageListener = listener;
    }

    public void setPartRideNoteTextVisible(boolean visible)
    {
        partRideNoteText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPartRideNoteText(SpannableStringBuilder str)
    {
        partRideNoteText.setText(str);
    }

    public interface OnPriceChangedListener
    {
        /**
         * Called from the seat-price watcher with the parsed value, or with 0 when the field is
         * empty.
         */
        void onPriceChanged(int seatPrice);

        void onTextChanged(String seatPrice);
    }
}
