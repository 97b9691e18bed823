/*
 * Price-picking screen for a rental listing: a seekbar sets the price, and rows show the hourly,
 * daily and longer-period prices, each longer period with its discount. Callers attach a seekbar
 * listener, call onStartingPriceUpdate to show the spinner while new prices load, and then pass
 * the result to updatePeriodPrices. That call fills every row, hides the spinner and scrolls the
 * slider into view. The seekbar range always starts at zero, so its progress is an offset rather
 * than a price.
 */
package dk.talromex.talromex.views.rental.edit;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.RentalAdPeriodPrices;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Locale;

public class RentalPickPriceView extends LinearLayout {

    @Bind(R.id.pick_price_seekbar)
    SeekBar pickPriceSeekbar;

    @Bind(R.id.text_view_price_per_day_slider)
    FontTextView pricePerDaySliderText;

    @Bind(R.id.view_price_per_hour)
    KeyValueView pricePerHourView;

    @Bind(R.id.view_price_per_day)
    KeyValueView pricePerDayView;
    @Bind(R.id.view_price_per_three_days)
    KeyValueView pricePerThreeDaysView;

    @Bind(R.id.view_price_per_week)
    KeyValueView pricePerWeekView;
    @Bind(R.id.view_price_per_two_weeks)
    KeyValueView pricePerTwoWeeksView;
    @Bind(R.id.view_price_per_four_weeks)
    KeyValueView pricePerFourWeeksView;

    @Bind(R.id.textCommissionDescription)
    TextView textCommissionDescription;

    @Bind(R.id.progress_bar_price_refresh)
    ProgressBar priceRefresh;

    @Bind(R.id.scroll_view_pick_price)
    ScrollView pickPriceScroll;

    @Bind(R.id.linear_layout_slider_container)
    LinearLayout sliderContainerLayout;

    public RentalPickPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.rental_pick_price_view, this);
        ButterKnife.bind(this);

        // Smooth scrolling lets the smoothScrollTo call in scrollToSlider animate instead of
        // jumping.
        pickPriceScroll.setSmoothScrollingEnabled(true);
    }

    public void setSliderValue(int index) {
        // SeekBar clamps the progress to the range 0 to max set by setMinMaxSliderValues.
        pickPriceSeekbar.setProgress(index);
    }

    public void scrollToSlider() {
        sliderContainerLayout.requestFocus();
        // Posting defers the check until pending layout has run, so the bounds reflect the current
        // layout; new Handler() needs a looper on the calling thread, which is normally the UI
        // thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Rect scrollBounds = new Rect();
                pickPriceScroll.getHitRect(scrollBounds);
                // getLocalVisibleRect overwrites scrollBounds and returns false only when no part
                // of the container is visible. Only then does the view scroll, to the container's
                // bottom edge in its parent's coordinates.
                if (!sliderContainerLayout.getLocalVisibleRect(scrollBounds)) {
                    pickPriceScroll.smoothScrollTo(0, sliderContainerLayout.getBottom());
                }
            }
        });
    }

    public void setOnSliderChangedListener(SeekBar.OnSeekBarChangeListener onSliderChanged) {
        pickPriceSeekbar.setOnSeekBarChangeListener(onSliderChanged);
    }

    public void setMinMaxSliderValues(int minPrice, int maxPrice) {
        // Only the span is stored, for example min 100 and max 1000 give a max of 900, so progress
        // runs from 0 to 900.
        pickPriceSeekbar.setMax(maxPrice - minPrice);
    }

    public void setPricePerDaySliderText(String text) {
        pricePerDaySliderText.setText(text);
    }

    public void setPerHourString(String perHourString) {
        pricePerHourView.setValue(perHourString);
    }

    public void setPerDayString(String perDayString) {
        pricePerDayView.setValue(perDayString);
    }

    public void setCommissionDescription(String description) {
        textCommissionDescription.setText(description);
    }

    public void onStartingPriceUpdate() {
        // The spinner shown here is hidden again by updatePeriodPrices.
        priceRefresh.setVisibility(VISIBLE);
    }

    public void updatePeriodPrices(RentalAdPeriodPrices periodPrices, String currency) {
        pricePerHourView.setValue(CurrencyUtils.format(periodPrices.getOneHourAmount(), currency));

        // The one-day amount feeds both the slider label and the daily row, so the two always
        // match after an update.
        pricePerDaySliderText.setText(CurrencyUtils.format(periodPrices.getOneDayAmount(), currency));
        pricePerDayView.setValue(CurrencyUtils.format(periodPrices.getOneDayAmount(), currency));

        pricePerThreeDaysView.setValue(CurrencyUtils.format(periodPrices.getThreeDaysAmount(), currency));
        // Each longer period's discount is measured against the one-day amount times that period's
        // number of days.
        pricePerThreeDaysView.setSubtitle(this.getDiscountText(periodPrices.getOneDayAmount(), periodPrices.getThreeDaysAmount(), 3));

        pricePerWeekView.setValue(CurrencyUtils.format(periodPrices.getOneWeekAmount(), currency));
        pricePerWeekView.setSubtitle(this.getDiscountText(periodPrices.getOneDayAmount(), periodPrices.getOneWeekAmount(), 7));

        pricePerTwoWeeksView.setValue(CurrencyUtils.format(periodPrices.getTwoWeeksAmount(), currency));
        pricePerTwoWeeksView.setSubtitle(this.getDiscountText(periodPrices.getOneDayAmount(), periodPrices.getTwoWeeksAmount(), 14));

        pricePerFourWeeksView.setValue(CurrencyUtils.format(periodPrices.getFourWeeksAmount(), currency));
        pricePerFourWeeksView.setSubtitle(this.getDiscountText(periodPrices.getOneDayAmount(), periodPrices.getFourWeeksAmount(), 28));

        priceRefresh.setVisibility(GONE);

        // This scrolls on every update, so new prices always bring the slider back into view when
        // it is hidden.
        scrollToSlider();
    }

    /**
     * Worked example: a day price of 100 over 7 days gives 700 and a week price of 630 gives a
     * difference of 70. That is 70 / 700 * 100 = 10, shown as "10.00%".
     */
    private String getDiscountText(double normalPrice, double discountedPrice, int days) {
        double normalAmount = days * normalPrice;
        double difference = normalAmount - discountedPrice;
        double discountPercentage = difference / normalAmount * 100.0;

        // Only an exact zero takes the no-discount text; a tiny difference still reaches the
        // formatted branch and may show as "0.00%".
        if (discountPercentage == 0) {
            return Localize.t(R.string.rental_ad_edit_pricing_no_discount_description).toString();
        } else {
            // The number is formatted with two decimals using the device's default locale, so the
            // decimal separator follows that locale.
            return Localize.t(R.string.rental_ad_edit_pricing_discount_description)
                    .with(LocKey.discount, String.format(Locale.getDefault(), "%.2f", discountPercentage) + "%")
                    .toString();
        }
    }
}
