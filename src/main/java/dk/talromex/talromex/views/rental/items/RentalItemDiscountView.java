/*
 * A discount row that shows a price and a detail text, each set through its own setter on a
 * FontTextView bound from the row's layout.
 */
package dk.talromex.talromex.views.rental.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalItemDiscountView extends RelativeLayout {

    @Bind(R.id.rental_discount_price)
    FontTextView rentalDiscountPrice;

    @Bind(R.id.rental_discount_detail)
    FontTextView rentalDiscountDetail;

    public RentalItemDiscountView(Context context) {
        super(context);
        init();
    }


    public RentalItemDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors end here. Inflating must come before binding, because the views to bind
     * exist only once the layout has been added to this view.
     */
    private void init() {
        inflate(getContext(), R.layout.view_item_rental_discount, this);
        ButterKnife.bind(this);
    }

    public void setRentalDiscountPrice(String rentalDiscountPrice) {
        this.rentalDiscountPrice.setText(rentalDiscountPrice);
    }

    public void setRentalDiscountDetail(String rentalDiscountDetail) {
        this.rentalDiscountDetail.setText(rentalDiscountDetail);
    }

}
