/*
 * Shows a single transfer: either a route or a car, then its price, fee and resulting amount, and
 * the user involved. The constructor inflates fragment_transfer into this layout and binds the
 * fields, so the setters can be used as soon as the view exists. setRoute and setCar each show
 * their own block and hide the other, so whichever is called last decides what is visible. Price
 * and fee show "-" with an empty currency when given an empty string, and the amount is coloured
 * by its sign.
 */
package dk.talromex.talromex.views.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.UserWithRatingsView;
import dk.talromex.talromex.views.generic.KeyValueView;

public class TransferView extends LinearLayout {

    @Bind(R.id.view_car)
    KeyValueView viewCar;
    @Bind(R.id.layout_route)
    LinearLayout layoutRoute;
    @Bind(R.id.text_route_date)
    TextView textRouteDate;
    @Bind(R.id.text_route)
    TextView textRoute;

    @Bind(R.id.view_price_label)
    TextView viewPriceLabel;
    @Bind(R.id.view_price)
    TextView viewPrice;
    @Bind(R.id.view_price_currency)
    TextView viewPriceCurrency;
    @Bind(R.id.view_fee)
    TextView viewFee;
    @Bind(R.id.view_fee_currency)
    TextView viewFeeCurrency;
    @Bind(R.id.view_amount)
    TextView viewAmount;
    @Bind(R.id.view_amount_currency)
    TextView viewAmountCurrency;
    @Bind(R.id.view_user_with_ratings)
    UserWithRatingsView viewUser;

    /**
     * This is the only declared constructor, and it takes XML attributes, so the view is created
     * by layout inflation.
     */
    public TransferView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating has to come before binding, because ButterKnife throws if any required id is
        // not yet in the hierarchy.
        inflate(context, R.layout.fragment_transfer, this);
        ButterKnife.bind(this);

    }

    public UserWithRatingsView getUserWithRatingsView() {
        return viewUser;
    }

    public void setAmount(float amount, String currency) {
        // Shown as a whole number, truncated towards zero
        viewAmount.setText((int) amount + "");
        viewAmountCurrency.setText(currency);
        // Only strictly negative amounts are red; zero and positive amounts are green. For
        // example, -0.5 is shown as "0" but in red, because the colour test uses the float and not
        // the truncated value.
        viewAmount.setTextColor(amount < 0 ? getContext().getResources().getColor(R.color.red) : getContext().getResources().getColor(R.color.green));
        viewAmountCurrency.setTextColor(amount < 0 ? getContext().getResources().getColor(R.color.red) : getContext().getResources().getColor(R.color.green));
    }

    public void setViewPriceLabel(String priceLabel) {
        viewPriceLabel.setText(priceLabel);
    }

    /**
     * fee must not be null, since isEmpty is called on it. On an empty fee the currency is cleared
     * as well, so an earlier currency does not stay next to the "-".
     */
    public void setFee(String fee, String currency) {
        if (!fee.isEmpty()) {
            viewFee.setText(fee);
            viewFeeCurrency.setText(currency);
        } else {
            viewFee.setText("-");
            viewFeeCurrency.setText("");
        }
    }

    public void setPrice(String price, String currency) {
        if (!price.isEmpty()) {
            viewPrice.setText(price + "");
            viewPriceCurrency.setText(currency);
        } else {
            viewPrice.setText("-");
            viewPriceCurrency.setText("");
        }
    }

    /**
     * Shows the route block and hides the car block, which reverses setCar.
     */
    public void setRoute(String route) {
        layoutRoute.setVisibility(VISIBLE);
        viewCar.setVisibility(GONE);
        textRoute.setText(route);
    }

    public void setRouteDate(String routeDate) {
        textRouteDate.setText(routeDate);
    }

    /**
     * The title and subtitle are always set. The image, its square shape and the proceed icon are
     * applied only for a non-empty URL; otherwise whatever image the KeyValueView already has is
     * left as it is.
     */
    public void setCar(String carTitle,String carSubTitle, String imageUrl) {
        layoutRoute.setVisibility(GONE);
        viewCar.setVisibility(VISIBLE);
        viewCar.setKey(carTitle);
        viewCar.setSubtitle(carSubTitle);
        if (imageUrl != null && !imageUrl.isEmpty()) {
            viewCar.setImageBySource(imageUrl);
            viewCar.setSquareImageView();
            viewCar.setImageRight(R.drawable.icon_proceed_squares);
        }
    }

    /**
     * The listener is attached to the route layout, which setCar hides; while it is hidden the
     * listener cannot be triggered.
     */
    public void setRouteListener(OnClickListener onClickListener) {
        layoutRoute.setOnClickListener(onClickListener);
    }

    public void setCarListener(OnClickListener onClickListener) {
        viewCar.setOnClickListener(onClickListener);
    }

}
