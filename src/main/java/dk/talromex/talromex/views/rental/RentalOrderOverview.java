/*
 * A price banner that shows either a price or a progress circle, a localized description with its
 * total part in bold, and a container whose taps go to a listener set by the caller. Both
 * constructors call init, so inflating and binding happen whichever way the view is created.
 */
package dk.talromex.talromex.views.rental;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalOrderOverview extends LinearLayout {

    @Bind(R.id.layout_rental_order_overview_container)
    View rentalOrderContainerView;
    @Bind(R.id.progress_circle)
    ProgressBar progressCircle;
    @Bind(R.id.text_view_price_amount)
    FontTextView priceText;
    @Bind(R.id.text_view_price_description)
    FontTextView descriptionText;

    private View.OnClickListener onClickListener;

    public RentalOrderOverview(Context context) {
        super(context);
        init();
    }

    public RentalOrderOverview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_rental_order_overview, this);
        ButterKnife.bind(this);

        String formattedText = Localize.t(R.string.rental_booking_price_banner_formatted_text).toString();
        // The bold text is put into the description template as LocKey.total, so it can be located
        // again in the full string.
        String fullDescription = Localize.t(R.string.rental_booking_price_banner_description)
                .with(LocKey.total, formattedText).toString();

        Spannable spannableString = new SpannableString(fullDescription);
        // The bold range starts at the first occurrence of formattedText. For example, if it
        // appears at index 10 with length 5, characters 10 to 14 are bold.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                fullDescription.indexOf(formattedText),
                fullDescription.indexOf(formattedText) + formattedText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionText.setText(spannableString);

        // The listener is read at click time, so it can be set or replaced after init. While it is
        // null, taps do nothing.
        rentalOrderContainerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    public void setLoading(final boolean loading) {
        // Price and progress circle are mutually exclusive: loading hides the price with GONE and
        // shows the circle.
        priceText.setVisibility(loading ? GONE : VISIBLE);
        progressCircle.setVisibility(loading ? VISIBLE : GONE);
    }

    /**
     * Overrides the View method so the listener is stored instead of being attached to the whole
     * view. Only taps on the container reach it.
     */
    @Override
    public void setOnClickListener(final OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setPriceText(final String price) {
        priceText.setText(price);
    }
}
