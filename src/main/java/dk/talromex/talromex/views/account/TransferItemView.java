/*
 * Renders one money transfer row: an amount coloured by sign, a currency, a date, and either a
 * plain type label or a ride block with route and driver. init inflates view_transfer and binds
 * the children. setTextType and setTransferInfo then switch the row between its two modes by
 * toggling which block is visible. Clicks are routed to the inner content frame rather than to the
 * row itself.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class TransferItemView extends LinearLayout {

    @Bind(R.id.transfer_amount)
    TextView textAmount;
    @Bind(R.id.transfer_currency)
    TextView textCurrency;
    @Bind(R.id.transfer_date)
    TextView textDate;
    @Bind(R.id.transfer_type)
    TextView textType;
    @Bind(R.id.view_ride_details)
    LinearLayout viewRideDetails;
    @Bind(R.id.text_route)
    TextView textRoute;
    @Bind(R.id.text_driver)
    TextView textDriver;
    @Bind(R.id.return_box)
    TextView returnBox;
    @Bind(R.id.rightImage)
    ImageView rightImage;
    @Bind(R.id.content_frame)
    FrameLayout contentFrame;

    /**
     * The same context passed to the constructor, kept for the colour lookups in setTextAmount.
     */
    Context context;

    public TransferItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_transfer, this);
        setBackgroundColor(getResources().getColor(R.color.background_white));
        ButterKnife.bind(this);
    }

    /**
     * The colour depends on the sign before truncation. For example, -12.7 turns red and shows
     * "-12", while 0.9 stays green and shows "0".
     */
    public void setTextAmount(float amount) {
        if (amount < 0) {
            textAmount.setTextColor(context.getResources().getColor(R.color.red));
            textCurrency.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            textAmount.setTextColor(context.getResources().getColor(R.color.green));
            textCurrency.setTextColor(context.getResources().getColor(R.color.green));
        }
        textAmount.setText("" + (int) amount);
    }

    public void setTextCurrency(String currency) {
        textCurrency.setText(currency);
    }

    public void setTextDate(String date) {
        textDate.setText(date);
    }

    public void setTextType(String type) {
        // Type mode hides the ride block and the return box. setTransferInfo shows the ride block
        // again but leaves the return box to setReturnBoxVisibility.
        viewRideDetails.setVisibility(GONE);
        textType.setVisibility(VISIBLE);
        textType.setText(type);
        returnBox.setVisibility(GONE);
    }

    public void setTransferInfo(String route) {
        textType.setVisibility(GONE);
        viewRideDetails.setVisibility(VISIBLE);
        textRoute.setText(route);
    }

    public void setReturnBoxVisibility(boolean visibility) {
        returnBox.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setDriverName(String driver) {
        textDriver.setText(driver);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Attaching the listener to contentFrame means taps land on the frame, not on this
        // LinearLayout, and the super implementation is never called.
        contentFrame.setOnClickListener(l);
    }

    public void setRightImageVisibility(boolean visibility) {
        // INVISIBLE keeps the image's space in the layout, so the row's width stays the same
        // whether or not the image shows.
        rightImage.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }
}
