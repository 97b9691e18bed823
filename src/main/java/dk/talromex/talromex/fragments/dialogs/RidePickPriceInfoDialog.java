/*
 * Explains ride pricing using the current user's handling-fee settings and payment options. When
 * card payment is available and the fee rate is positive, it builds a fee description and then
 * either fills four bullet items, when the brand check in Constants is true, or writes one
 * online-service paragraph with the app name and the fee. The online and instant-booking titles
 * and texts are then shown only when card payment is available, and the single paragraph is always
 * hidden under that brand. Finally it uses the close dismiss type with a visible title.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.widgets.FontTextView;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RidePickPriceInfoDialog extends TalromexDialog {

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {

        // The cast relies on the container being a LinearLayout, since inflate with a root returns
        // that root.
        LinearLayout content = (LinearLayout) inflater.inflate(R.layout.dialog_ride_pick_price_info, contentView);

        FontTextView onlineInfoTitle = (FontTextView) content.findViewById(R.id.text_view_info_online_service_title);
        FontTextView onlineInfoContent = (FontTextView) content.findViewById(R.id.text_view_info_online_service_content);

        // All three values come from Preferences.getCurrentUser(), so a current user must be set
        // when this dialog is built.
        float maxHandleFee = (float) Preferences.getCurrentUser().getHandleFeeMaximum();
        double handleFeeRate = Preferences.getCurrentUser().getHandleFeeRate();
        boolean isOnlineEnabled = Preferences.getCurrentUser().getAvailablePaymentOptions().contains(PaymentOption.card);

        // Card availability alone decides whether the online and instant-booking sections are
        // visible; the fee rate only decides whether their text is filled in here.
        int onlineContentVisibility = isOnlineEnabled ? View.VISIBLE : View.GONE;

        if (handleFeeRate > 0 && isOnlineEnabled) {
            String maximumFee;
            // The int cast truncates the rate, so 2.5 becomes "2%" and 0.5 becomes "0%", even
            // though this branch runs only for rates above zero.
            String handleFeeS = (int) handleFeeRate + "%";
            // With a positive cap, the text combines the rate with the cap formatted in the user's
            // currency; for example, rate 5 and cap 20 give the deduction string with "5%" and the
            // formatted 20. A cap of zero or less falls back to the bare percentage.
            if (maxHandleFee > 0) {
                maximumFee = Localize.t(R.string.ride_create_price_online_payment_deduction)
                        .with(LocKey.percentage, handleFeeS)
                        .with(LocKey.deduction, CurrencyUtils.format(maxHandleFee, Preferences.getCurrentUser().getCurrency()))
                        .toString();
            } else {
                maximumFee = handleFeeS;
            }

            // Under this brand, the four bullet items are filled and made visible in place of the
            // single paragraph.
            if (Constants.isAmovensBrand()) {
                FontTextView bulletList1 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_1);
                bulletList1.setText(
                        StringUtils.createBulletItem(
                                Localize.t(R.string.ride_online_payment_info_part_one).toString()
                        )
                );
                bulletList1.setVisibility(View.VISIBLE);

                FontTextView bulletList2 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_2);
                bulletList2.setText(
                        StringUtils.createBulletItem(
                                Localize.t(R.string.ride_online_payment_info_part_two).toString()
                        )
                );
                bulletList2.setVisibility(View.VISIBLE);

                FontTextView bulletList3 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_3);
                bulletList3.setText(
                        StringUtils.createBulletItem(
                                Localize.t(R.string.ride_online_payment_info_part_three)
                                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                                        .toString()
                        )
                );
                bulletList3.setVisibility(View.VISIBLE);

                FontTextView bulletList4 = (FontTextView) content.findViewById(R.id.text_view_bullet_list_4);
                bulletList4.setText(
                        StringUtils.createBulletItem(
                                Localize.t(R.string.ride_online_payment_info_part_four).toString()
                        )
                );
                bulletList4.setVisibility(View.VISIBLE);

            } else {

                onlineInfoContent.setText(
                        Localize.t(R.string.ride_create_price_online_payment_text)
                                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                                .with(LocKey.deduction, maximumFee)
                                .toString()
                );
            }
        }

        FontTextView instantBookingTitle = (FontTextView) content.findViewById(R.id.text_view_info_instant_booking_title);
        FontTextView instantBookingContent = (FontTextView) content.findViewById(R.id.text_view_info_instant_booking_content);

        // Under the brand, the paragraph is hidden because the bullets replace it. Elsewhere it
        // follows card availability, and with a zero fee rate it is shown without the text set
        // above.
        onlineInfoContent.setVisibility(Constants.isAmovensBrand() ? View.GONE : onlineContentVisibility);
        onlineInfoTitle.setVisibility(onlineContentVisibility);
        instantBookingContent.setVisibility(onlineContentVisibility);
        instantBookingTitle.setVisibility(onlineContentVisibility);

        setDismissType(DismissType.CLOSE);
        setTitleVisible(true);
    }

    @Override
    protected String getTitle() {
        return Localize.t(R.string.ride_create_price_info_title).toString();
    }
}
