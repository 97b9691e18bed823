/*
 * Shows the payment step of booking a rental: the car's picture, model, year and ad headline, the
 * coupon state, the total price, a free-text message to the owner, a terms-and-conditions switch
 * and a complete button. Each constructor calls init, which attaches click, toggle and text
 * listeners that forward user actions to a Listener. That Listener is supplied only by setContent,
 * so events raised before it are dropped. setContent fills the fixed parts once and then calls
 * updateRentalInfo, which callers can repeat to refresh notes, coupon and price. The coupon
 * currency is read from the BookRentalManager singleton rather than from the passed rental.
 */
package dk.talromex.talromex.views.rental.booking;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.CreditCardsView;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.rental.RentalOrderOverview;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.List;

public class BookRentalAdPaymentView extends BaseFrameLayout {

    /**
     * Callbacks for the host screen. Every call site checks for null, so these methods are invoked
     * only after setContent has stored a listener.
     */
    public interface Listener {
        void onCouponCodeClicked();

        void onMessageToOwnerChanged(String message);

        void onTermsAndConditionsToggled(boolean termsAndConditionsToggled);

        void onTermsAndConditionsDetailClicked();

        void onCompleteBookingClicked();
    }

    /**
     * Null until setContent runs, and replaced on each later call to setContent.
     */
    private Listener listener;

    @Bind(R.id.scroll_view_rental_payment)
    ScrollView scrollView;

    @Bind(R.id.paymentLayout)
    LinearLayout paymentLayout;
    @Bind(R.id.rentalAdImage)
    protected ImageView rentalAdImage;
    @Bind(R.id.carName)
    protected FontTextView carName;
    @Bind(R.id.carYear)
    protected FontTextView carYear;
    @Bind(R.id.rentalAdText)
    protected FontTextView rentalAdText;
    @Bind(R.id.layout_coupon_info)
    protected LinearLayout couponInfoLayout;
    @Bind(R.id.keyvalue_coupon_empty)
    KeyValueView couponEmptyKeyValueView;
    @Bind(R.id.couponAmount)
    protected FontTextView couponAmount;
    @Bind(R.id.couponCode)
    protected FontTextView couponCode;
    @Bind(R.id.creditCardsView)
    CreditCardsView creditCardsView;
    @Bind(R.id.completeButton)
    OneActionButton completeButton;
    @Bind(R.id.view_rental_order_overview)
    RentalOrderOverview rentalOrderOverview;
    @Bind(R.id.rental_message_label)
    FontTextView rentalMessageLabel;
    @Bind(R.id.edit_text_rental_message_owner)
    EditText messageOwnerEditText;
    @Bind(R.id.keyswitch_rental_terms_conditions)
    KeySwitchView termsAndConditionsKeySwitchView;
    @Bind(R.id.text_view_terms_condition_detail)
    FontTextView termsAndConditionsDetailText;

    public BookRentalAdPaymentView(Context context) {
        super(context);
        // init dereferences bound views straight away, so they must already be bound when super
        // returns, or it throws NullPointerException.
        init();
    }

    public BookRentalAdPaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_book_rental_ad_payment;
    }

    private void init() {

        // Tapping the empty-coupon row, which updateCouponInfo shows only when no coupon is
        // applied, asks the host to take a coupon code.
        couponEmptyKeyValueView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCouponCodeClicked();
            }
        });

        // The acceptance text has its company_name placeholder filled with the localized app name
        // before it is set as the switch's key.
        termsAndConditionsKeySwitchView.setKey(Localize.t(R.string.rental_booking_terms_acceptance).with(LocKey.company_name, Localize
                .t(R.string.app_name).toString()).toString());
        termsAndConditionsKeySwitchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) listener.onTermsAndConditionsToggled(isChecked);
            }
        });

        messageOwnerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Fires after every edit, including the programmatic setText in updateRentalInfo, and
            // passes the whole current text rather than only the change.
            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onMessageToOwnerChanged(s.toString());
            }
        });

        // The font file name comes from a localized string and is loaded from the assets folder
        // under fonts/.
        messageOwnerEditText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + Localize.t(R.string
                .font_regular_proxima_nova).toString()));

        // A red hint flags the message field when the current user's renter validation is not
        // accepted; otherwise the default hint color stays.
        if (!Preferences.getCurrentUser().isRenterValidationAccepted())
            messageOwnerEditText.setHintTextColor(getResources().getColor(R.color.red));

        termsAndConditionsDetailText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onTermsAndConditionsDetailClicked();
            }
        });

        completeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCompleteBookingClicked();
            }
        });
    }

    /**
     * The listener is stored first, so the setText inside updateRentalInfo already reports
     * existing notes back through onMessageToOwnerChanged. The picture comes from the ad's car,
     * while model and year come from the rental's car. With a null or empty picture list the image
     * view is left unchanged; otherwise the large image of the first picture is loaded.
     */
    public void setContent(Rental rental, Listener listener) {
        this.listener = listener;

        RentalAd rentalAd = rental.getRentalAd();
        Car car = rental.getCar();

        List<CarPicture> carPictures = rentalAd.getCar().getCarPictures();
        if (carPictures != null && !carPictures.isEmpty()) {
            String imageUrl = carPictures.get(0).getImageLarge();
            ImageHelper.load(rentalAdImage, imageUrl);
        }

        carName.setText(car.getModel());
        carYear.setText(String.valueOf(car.getYear()));

        rentalAdText.setText(rentalAd.getHeadline());

        updateRentalInfo(rental);
    }

    public void updateRentalInfo(Rental rental) {
        // Null notes count as empty, and empty notes leave the field untouched, so a refresh never
        // clears text the user typed. Non-empty notes replace whatever the field holds.
        final String notesStr = rental.getNotes() == null ? "" : rental.getNotes();
        if (!notesStr.isEmpty()) messageOwnerEditText.setText(rental.getNotes());

        updateCouponInfo(rental.getCouponDiscountInfo());

        // The total shown is the rental's displayed total, formatted with the rental's own
        // currency.
        rentalOrderOverview.setPriceText(CurrencyUtils.format(rental.getDisplayedTotalPriceAmount(), rental.getCurrency()));
    }

    public void setRentalOrderClickListener(View.OnClickListener onClickListener) {
        rentalOrderOverview.setOnClickListener(onClickListener);
    }

    public void setRentalOrderLoading(boolean loading) {
        rentalOrderOverview.setLoading(loading);
    }

    /**
     * A null pair means no coupon: the empty row is shown, the info layout is hidden, and code and
     * amount fall back to an empty string and 0, which are still written into the hidden views.
     * With a pair such as ("SUMMER", 50f) the info layout shows and the amount text is built from
     * -50. A pair whose second value is null throws NullPointerException when it is unboxed to
     * float.
     */
    public void updateCouponInfo(Pair<String, Float> couponInfo) {
        final String couponCode;
        final float couponAmount;

        boolean couponInfoVisibility = false;
        if (couponInfo != null) {
            couponInfoVisibility = true;
            couponCode = couponInfo.first;
            couponAmount = couponInfo.second;
        } else {
            couponCode = "";
            couponAmount = 0f;
        }

        setCouponEmptyVisiblity(!couponInfoVisibility);

        setCouponInfoVisiblity(couponInfoVisibility);
        setCouponCode(couponCode);

        // Currency comes from BookRentalManager's current rental, not from the rental passed to
        // updateRentalInfo. That rental must be set, or this line throws NullPointerException.
        setCouponDiscount(couponAmount, BookRentalManager.getInstance().getRental().getCurrency());
    }

    public void setCouponCode(String code) {
        couponCode.setText(Localize.t(R.string.rental_booking_payment_discount_coupon_code).with(LocKey.code, code).toString());
    }

    public void setCouponDiscount(float amount, String currency) {
        // Negates the amount so the discount reads as a deduction: 50 becomes -50 before
        // formatting.
        couponAmount.setText(CurrencyUtils.format(-1f * amount, currency));
    }

    public void setCouponInfoVisiblity(boolean couponInfoVisibility) {
        couponInfoLayout.setVisibility(couponInfoVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * True shows the empty-coupon row. False sets it to GONE, so it takes no space in the layout.
     */
    public void setCouponEmptyVisiblity(boolean couponInfoVisibility) {
        couponEmptyKeyValueView.setVisibility(couponInfoVisibility ? View.VISIBLE : View.GONE);
    }

    public CreditCardsView getCreditCardsView() {
        return creditCardsView;
    }

    public int getMessageToOwnerWordCount() {
        // Counts the words in the message as it stands now, using StringUtils.wordCount on the
        // field's current text.
        return StringUtils.wordCount(messageOwnerEditText.getText().toString());
    }

    public boolean isTermsAndConditionsChecked() {
        return termsAndConditionsKeySwitchView.isChecked();
    }

    public void setProceedEnabled(boolean enabled) {
        // Only toggles the button. A disabled button delivers no clicks, so
        // onCompleteBookingClicked is not raised while it is disabled.
        completeButton.setEnabled(enabled);
    }

    public void scrollToMessageView() {
        // Scrolls vertically to the label's top, measured relative to its parent, with x held at
        // 0. The label must already be laid out, otherwise its top is 0 and the view scrolls to
        // the start.
        scrollView.smoothScrollTo(0, rentalMessageLabel.getTop());
    }
}
