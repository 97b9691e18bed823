/*
 * Shows a rental agreement for review: owner contact, car data, renter contact, rental period and
 * mileage, an optional extra driver, and the car's damages. The constructor inflates the layout
 * into this view, binds the child fields and creates a DamagesViewModel, so the setters work as
 * soon as the view exists. setOwnerReview switches between two modes. In owner mode the fuel,
 * mileage and no-damages rows show arrows and a touch highlight, and the renter note is hidden;
 * renter mode reverses this. Callers fill text through the setters, attach row click listeners,
 * and call refreshDamages to bind the damage list through the view model.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.agreement.DamagesViewModel;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.edit.CarDamagesView;
import dk.talromex.talromex.widgets.FontTextView;

/**
 * Only the two-argument constructor exists, so the view is created from XML or with an
 * AttributeSet.
 */
public class RenterReviewInformationView extends LinearLayout {

    /**
     * Holds the damage list's binding and its item click listener. It is created once in the
     * constructor and reused by refreshDamages and setOnCarDamageClickListener.
     */
    private DamagesViewModel damagesViewModel;

    /**
     * Bound fields stay package-private because the binder in this package writes them directly;
     * making them private would break binding. This note is shown only in renter mode, and
     * setOwnerReview hides it for the owner.
     */
    @Bind(R.id.renter_note_view)
    LinearLayout renterNoteView;

    @Bind(R.id.renter_review_owner_name)
    FontTextView renterReviewOwnerName;

    @Bind(R.id.renter_review_owner_address)
    FontTextView renterReviewOwnerAddress;

    @Bind(R.id.renter_review_owner_phone)
    FontTextView renterReviewOwnerPhone;

    @Bind(R.id.renter_review_owner_email)
    FontTextView renterReviewOwnerEmail;

    @Bind(R.id.renter_review_car_model)
    FontTextView renterReviewCarModel;

    @Bind(R.id.renter_review_car_fuel_type)
    FontTextView renterReviewCarFuelType;

    @Bind(R.id.renter_review_car_fuel_level)
    FontTextView renterReviewCarFuelLevel;

    /**
     * The three arrows are shown only in owner mode, where they mark the rows that mode presents
     * as tappable.
     */
    @Bind(R.id.renter_review_car_fuel_level_arrow)
    ImageView renterReviewCarFuelLevelArrow;

    @Bind(R.id.renter_review_car_mileage)
    FontTextView renterReviewCarMileage;

    @Bind(R.id.renter_review_car_mileage_arrow)
    ImageView renterReviewCarMileageArrow;

    @Bind(R.id.renter_existing_damages_title)
    FontTextView renterExistingDamagesTitle;

    /**
     * This row is shown instead of carDamagesView when there are no damages; setHasDamages keeps
     * exactly one of the two visible. The row also carries the no-damages click listener and gets
     * a foreground in setOwnerReview.
     */
    @Bind(R.id.renter_existing_no_damages_content)
    LinearLayout renterExistingNoDamagesContent;

    @Bind(R.id.renter_existing_no_damages_text)
    FontTextView renterExistingNoDamagesText;

    @Bind(R.id.renter_review_car_plate)
    FontTextView renterReviewCarPlate;

    @Bind(R.id.renter_existing_no_damages_content_arrow)
    ImageView renterExistingNoDamagesContentArrow;

    /**
     * Bound to the id renter_existing_damages_content, and filled by damagesViewModel in
     * refreshDamages.
     */
    @Bind(R.id.renter_existing_damages_content)
    CarDamagesView carDamagesView;

    @Bind(R.id.renter_review_renter_name)
    FontTextView renterReviewRenterName;

    @Bind(R.id.renter_review_renter_address)
    FontTextView renterReviewRenterAddress;

    @Bind(R.id.renter_review_renter_phone)
    FontTextView renterReviewRenterPhone;

    @Bind(R.id.renter_review_renter_email)
    FontTextView renterReviewRenterEmail;

    @Bind(R.id.renter_review_renter_license)
    FontTextView renterReviewRenterLicense;

    @Bind(R.id.renter_review_rental_start)
    FontTextView renterReviewRentalStart;

    @Bind(R.id.renter_review_rental_end)
    FontTextView renterReviewRentalEnd;

    @Bind(R.id.renter_review_rental_mileage)
    FontTextView renterReviewRentalMileage;

    @Bind(R.id.button_proceed)
    OneActionButton buttonProceed;

    /**
     * The fuel level and mileage cells are the click targets for setOnCarFuelLevelListener and
     * setOnCarMileageListener, and they receive a foreground in setOwnerReview.
     */
    @Bind(R.id.renter_review_car_fuel_level_cell)
    LinearLayout renterReviewCarFuelLevelCell;

    /**
     * Shown or hidden as a whole by setExtraDriverVisible. Its name and licence text views are
     * filled separately.
     */
    @Bind(R.id.renter_review_extra_driver)
    LinearLayout extraDriverLayout;

    @Bind(R.id.renter_review_extra_driver_renter_name)
    FontTextView extraDriverName;

    @Bind(R.id.renter_review_renter_extra_driver_license)
    FontTextView extraDriverDriversLicence;

    @Bind(R.id.renter_review_car_mileage_cell)
    LinearLayout renterReviewCarMileageCell;

    /**
     * Resolves the theme's selectableItemBackground attribute, which gives a cell the standard
     * touch ripple or highlight. The TypedArray is recycled after use, and each call reads the
     * attribute again.
     */
    private Drawable getSelectableItemBackground() {
        int[] attrs = new int[] { android.R.attr.selectableItemBackground };
        TypedArray ta = getContext().obtainStyledAttributes(attrs);
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        return drawable;
    }

    /**
     * Inflation must come before ButterKnife.bind, because bind looks up the child ids inside this
     * view and throws if they are absent. Passing this as the root attaches the layout's children
     * under this LinearLayout. The view model is not connected to carDamagesView until
     * refreshDamages runs.
     */
    public RenterReviewInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.view_renter_review_information, this);

        ButterKnife.bind(this);

        this.damagesViewModel = new DamagesViewModel();
    }

    /**
     * Both branches set the same note, three arrows, description text and three foregrounds, so
     * calling this again with the other value fully switches mode. Example: true hides the note,
     * shows all three arrows, sets the owner damages description and gives the three rows the
     * theme's touch highlight. False does the opposite and uses the renter description.
     */
    public void setOwnerReview(boolean ownerReview) {
        if (ownerReview) {
            renterNoteView.setVisibility(GONE);
            renterReviewCarFuelLevelArrow.setVisibility(View.VISIBLE);
            renterReviewCarMileageArrow.setVisibility(View.VISIBLE);
            renterExistingNoDamagesContentArrow.setVisibility(View.VISIBLE);
            renterExistingNoDamagesText.setText(Localize.t(R.string.rental_contract_agreement_review_damages_owner_description).toString());

            // View.setForeground exists only from API 23 (M). Older devices still get the arrow
            // and text changes, but no touch highlight.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Each row gets its own drawable from a separate call, because one Drawable
                // instance carries a single set of bounds and state and should not be shared
                // across views.
                renterReviewCarFuelLevelCell.setForeground(getSelectableItemBackground());
                renterReviewCarMileageCell.setForeground(getSelectableItemBackground());
                renterExistingNoDamagesContent.setForeground(getSelectableItemBackground());
            }
        } else {
            renterNoteView.setVisibility(VISIBLE);
            renterReviewCarFuelLevelArrow.setVisibility(View.GONE);
            renterReviewCarMileageArrow.setVisibility(View.GONE);
            renterExistingNoDamagesContentArrow.setVisibility(View.GONE);
            renterExistingNoDamagesText.setText(Localize.t(R.string.rental_contract_agreement_review_damages_renter_description).toString());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A transparent ColorDrawable replaces any highlight set earlier in owner mode, so
                // the rows stop showing touch feedback. Each row gets a new instance.
                renterReviewCarFuelLevelCell.setForeground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent)));
                renterReviewCarMileageCell.setForeground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent)));
                renterExistingNoDamagesContent.setForeground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.transparent)));
            }
        }
    }

    /**
     * Binding goes through the single damagesViewModel created in the constructor, which is the
     * same object that holds the item click listener from setOnCarDamageClickListener.
     */
    public void refreshDamages() {
        damagesViewModel.bind(carDamagesView);
    }

    /**
     * Each text setter passes the string straight to its bound text view; a null string shows as
     * empty text.
     */
    public void setRenterReviewOwnerName(String renterReviewOwnerName) {
        this.renterReviewOwnerName.setText(renterReviewOwnerName);
    }

    public void setRenterReviewOwnerAddress(String renterReviewOwnerAddress) {
        this.renterReviewOwnerAddress.setText(renterReviewOwnerAddress);
    }

    public void setRenterReviewOwnerPhone(String renterReviewOwnerPhone) {
        this.renterReviewOwnerPhone.setText(renterReviewOwnerPhone);
    }

    public void setRenterReviewOwnerEmail(String renterReviewOwnerEmail) {
        this.renterReviewOwnerEmail.setText(renterReviewOwnerEmail);
    }

    public void setRenterReviewCarModel(String renterReviewCarModel) {
        this.renterReviewCarModel.setText(renterReviewCarModel);
    }

    public void setRenterReviewCarPlate(String renterReviewCarPlate) {
        this.renterReviewCarPlate.setText(renterReviewCarPlate);
    }

    public void setRenterReviewCarFuelType(String renterReviewCarFuelType) {
        this.renterReviewCarFuelType.setText(renterReviewCarFuelType);
    }

    public void setRenterReviewCarFuelLevel(String renterReviewCarFuelLevel) {
        this.renterReviewCarFuelLevel.setText(renterReviewCarFuelLevel);
    }

    public void setRenterReviewCarMileage(String renterReviewCarMileage) {
        this.renterReviewCarMileage.setText(renterReviewCarMileage);
    }

    public void setRenterReviewRenterName(String renterReviewRenterName) {
        this.renterReviewRenterName.setText(renterReviewRenterName);
    }

    public void setRenterReviewRenterAddress(String renterReviewRenterAddress) {
        this.renterReviewRenterAddress.setText(renterReviewRenterAddress);
    }

    public void setRenterReviewRenterPhone(String renterReviewRenterPhone) {
        this.renterReviewRenterPhone.setText(renterReviewRenterPhone);
    }

    public void setRenterReviewRenterEmail(String renterReviewRenterEmail) {
        this.renterReviewRenterEmail.setText(renterReviewRenterEmail);
    }

    public void setRenterReviewRenterLicense(String renterReviewRenterLicense) {
        this.renterReviewRenterLicense.setText(renterReviewRenterLicense);
    }

    public void setRenterReviewRentalStart(String renterReviewRentalStart) {
        this.renterReviewRentalStart.setText(renterReviewRentalStart);
    }

    public void setRenterReviewRentalEnd(String renterReviewRentalEnd) {
        this.renterReviewRentalEnd.setText(renterReviewRentalEnd);
    }

    public void setRenterReviewRentalMileage(String renterReviewRentalMileage) {
        this.renterReviewRentalMileage.setText(renterReviewRentalMileage);
    }

    /**
     * Shows exactly one of the damage list and the no-damages row. Example: true makes
     * carDamagesView VISIBLE and the no-damages row GONE; false swaps them, so the no-damages
     * listener only receives taps when there are no damages.
     */
    public void setHasDamages(boolean hasDamages) {
        this.carDamagesView.setVisibility(hasDamages ? View.VISIBLE : View.GONE);
        this.renterExistingNoDamagesContent.setVisibility(!hasDamages ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the bound button itself, so callers configure its action on the live view.
     */
    public OneActionButton getActionButton() {
        return this.buttonProceed;
    }

    /**
     * The listener is attached in either review mode. setOwnerReview changes only the arrows and
     * the highlight, not whether the row can be clicked.
     */
    public void setOnCarFuelLevelListener(OnClickListener onClickListener) {
        this.renterReviewCarFuelLevelCell.setOnClickListener(onClickListener);
    }

    public void setOnCarMileageListener(OnClickListener onClickListener) {
        this.renterReviewCarMileageCell.setOnClickListener(onClickListener);
    }

    public void setOnNoDamagesListener(OnClickListener onClickListener) {
        this.renterExistingNoDamagesContent.setOnClickListener(onClickListener);
    }

    /**
     * Unlike the row listeners, damage item clicks are handed to damagesViewModel instead of being
     * set on a view.
     */
    public void setOnCarDamageClickListener(DamagesViewModel.ItemClickListener onItemClickListener) {
        damagesViewModel.setOnItemClickListener(onItemClickListener);
    }

    /**
     * GONE removes the extra driver block from layout, so no space is left when there is no extra
     * driver.
     */
    public void setExtraDriverVisible(boolean visible) {
        this.extraDriverLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExtraDriverName(String extraDriverName) {
        this.extraDriverName.setText(extraDriverName);
    }

    public void setExtraDriverDriversLicence(String extraDriverDriversLicence) {
        this.extraDriverDriversLicence.setText(extraDriverDriversLicence);
    }
}
