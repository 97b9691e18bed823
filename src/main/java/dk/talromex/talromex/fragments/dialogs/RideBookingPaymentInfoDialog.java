/*
 * Fills a payment-information layout for bookings. The online payment text gets the app name in
 * place of its company-name placeholder. The cancellation-fee headline, text and table are shown
 * or removed together according to one settings flag. The dialog then uses the close dismiss type
 * with a visible title.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RideBookingPaymentInfoDialog extends TalromexDialog {

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        // The cast requires the container to be a LinearLayout, because inflate with a root
        // returns that root rather than the layout's own top view.
        LinearLayout content = (LinearLayout) inflater.inflate(R.layout.dialog_ride_booking_payment_info, contentView);

        FontTextView paymentInfoContent = (FontTextView) content.findViewById(R.id.text_view_online_payment_text);
        // The company_name placeholder is filled with the localized app name, not with a fixed
        // string.
        paymentInfoContent.setText(Localize.t(R.string.booking_payment_info_online_payment_text)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                .toString());

        // One visibility value shared by all three cancellation-fee views keeps them consistent;
        // GONE also removes them from the layout, so they leave no blank space.
        int i = Preferences.settings().rideshare.cancellationFeesEnabled ? View.VISIBLE : View.GONE;
        FontTextView cancellationFeeHeadline = (FontTextView) content.findViewById(R.id.text_view_cancellation_fee_headline);
        cancellationFeeHeadline.setVisibility(i);
        FontTextView cancellationFeeText = (FontTextView) content.findViewById(R.id.text_view_cancellation_fee_text);
        cancellationFeeText.setVisibility(i);
        View cancellationFeeTable = content.findViewById(R.id.layout_cancellation_fee_table);
        cancellationFeeTable.setVisibility(i);

        setDismissType(DismissType.CLOSE);
        setTitleVisible(true);
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.booking_payment_info_title).toString();
    }
}
