/*
 * Cancellation dialog that reuses the message-sending dialog with its own layout and can show a
 * cancellation fee table. The table appears only when both the global rideshare setting and the
 * per-dialog flag allow it. In that case, the row for the fee tier that matches the ride's
 * departure time is highlighted. Callers set the departure time, and disable the table if wanted,
 * before the content is inflated.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Calendar;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.dialog_talromex)
public class CancelRideBookingDialog extends SendMessageDialog
{

    @ViewById(R.id.layout_cancellation_fee_table)
    View cancellationFeeTable;

    @ViewById(R.id.text_view_ride_cancel_policy_time_short)
    FontTextView shortText;

    @ViewById(R.id.text_view_ride_cancel_policy_time_short_refund)
    FontTextView shortTextValue;

    @ViewById(R.id.text_view_ride_cancel_policy_time_medium)
    FontTextView mediumText;

    @ViewById(R.id.text_view_ride_cancel_policy_time_medium_refund)
    FontTextView mediumTextValue;

    @ViewById(R.id.text_view_ride_cancel_policy_time_long)
    FontTextView longText;

    @ViewById(R.id.text_view_ride_cancel_policy_time_long_refund)
    FontTextView longTextValue;

    /**
     * Departure time of the ride. It must be set whenever the fee table will be shown, because
     * enhanceEffectiveFee reads it with no null check.
     */
    private Calendar rideDepartAt;

    /**
     * Defaults to true, so the table depends only on the global setting unless a caller turns it
     * off.
     */
    private boolean enableCancellationFeeTable = true;

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_cancel_booking;
    }

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        // The parent inflates the layout first, so the lookups below can find its views under
        // getView().
        super.inflateContentView(contentView, inflater);

        shortText = (FontTextView) getView().findViewById(R.id.text_view_ride_cancel_policy_time_short);
        shortTextValue = (FontTextView) getView().findViewById(R.id.text_view_ride_cancel_policy_time_short_refund);
        mediumText = (FontTextView) getView().findViewById(R.id.text_view_ride_cancel_policy_time_medium);
        mediumTextValue = (FontTextView) getView().findViewById(R.id.text_view_ride_cancel_policy_time_medium_refund);
        longText = (FontTextView) getView().findViewById(R.id.text_view_ride_cancel_policy_time_long);
        longTextValue = (FontTextView) getView().findViewById(R.id.text_view_ride_cancel_policy_time_long_refund);
        cancellationFeeTable = getView().findViewById(R.id.layout_cancellation_fee_table);

        boolean isCancellationFeeEnabled = (Preferences.settings().rideshare.cancellationFeesEnabled && enableCancellationFeeTable);

        // GONE rather than INVISIBLE, so a hidden table takes no space.
        cancellationFeeTable.setVisibility(isCancellationFeeEnabled ? View.VISIBLE : View.GONE);
        if (isCancellationFeeEnabled)
            enhanceEffectiveFee();
    }

    public void setRideDepartAt(Calendar rideDepartAt) {
        this.rideDepartAt = rideDepartAt;
    }

    public void setCancellationFeeTableEnabled(boolean enableCancellationFeeTable) {
        this.enableCancellationFeeTable = enableCancellationFeeTable;
    }

    /**
     * Picks one of three tiers by comparing the departure time with now. Up to 3 hours ahead uses
     * the short row and up to 24 hours uses the medium row, both in red; anything later uses the
     * long row in green. For example, a ride leaving in 5 hours fails the first test and passes
     * the second, so the medium row turns red. A departure already in the past falls in the short
     * tier.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void enhanceEffectiveFee() {
        Calendar threeHoursFromNow = Calendar.getInstance();
        threeHoursFromNow.add(Calendar.HOUR, 3);
        Calendar oneDayFromNow = Calendar.getInstance();
        oneDayFromNow.add(Calendar.HOUR, 24);

        // View.setBackground exists only from API 16. On older devices the row keeps its
        // background and only gets the colour, bold type and padding.
        boolean supportsSetBackground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

        int textColorResource;
        Drawable backgroundColorDrawable;
        FontTextView highlightedText;
        FontTextView highlightedValue;

        if (rideDepartAt.getTimeInMillis() <= threeHoursFromNow.getTimeInMillis()) {
            highlightedText = shortText;
            textColorResource = getResources().getColor(R.color.red);
            backgroundColorDrawable = getResources().getDrawable(R.drawable.border_left_red);
            highlightedValue = shortTextValue;
        } else if (rideDepartAt.getTimeInMillis() <= oneDayFromNow.getTimeInMillis()) {
            highlightedText = mediumText;
            textColorResource = getResources().getColor(R.color.red);
            backgroundColorDrawable = getResources().getDrawable(R.drawable.border_left_red);
            highlightedValue = mediumTextValue;
        } else {
            highlightedText = longText;
            textColorResource = getResources().getColor(R.color.green);
            backgroundColorDrawable = getResources().getDrawable(R.drawable.border_left_green);
            highlightedValue = longTextValue;

        }
        if (supportsSetBackground)
            highlightedText.setBackground(backgroundColorDrawable);
        highlightedText.setTextColor(textColorResource);
        highlightedText.setTypeface(null, Typeface.BOLD);
        // Sets left padding to the margin dimension; top, right and bottom padding become 0.
        highlightedText.setPadding(getResources().getDimensionPixelSize(R.dimen.margin), 0, 0, 0);

        highlightedValue.setTextColor(textColorResource);
        highlightedValue.setTypeface(null, Typeface.BOLD);
    }
}
