/*
 * Presents the form for registering a car: brand/model and registration text fields, a seat-count
 * picker and eight photo slots, each an image paired with a plus marker. The constructor inflates
 * the layout, binds the views and groups the slot views into two index-aligned lists that
 * setImages walks together. Callers attach text watchers and a seat listener to read input. They
 * drive a progress dialog by calling showDialog and then dialogFailed or dialogSucceeded, and the
 * last of these returns to the cars screen once the dialog is dismissed.
 */
package dk.talromex.talromex.views.account;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.CarsActivity_;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog;
import dk.talromex.talromex.fragments.dialogs.RequestHandlerDialog_;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class AddCarView extends LinearLayout {
    @Bind(R.id.text_carbrand_and_model)
    EditText viewBrandModel;
    @Bind(R.id.text_car_registrationnumber)
    EditText viewRegistrationNumber;
    @Bind(R.id.number_picker)
    NumberPicker pickerSeatCount;
    /**
     * Created only by showDialog, while dialogFailed and dialogSucceeded use it directly, so
     * showDialog must have run on this view before either of them is called.
     */
    RequestHandlerDialog withdrawDialog;
    @Bind(R.id.rental_image_1)
    ImageView rentalImage1;
    @Bind(R.id.rental_image_2)
    ImageView rentalImage2;
    @Bind(R.id.rental_image_3)
    ImageView rentalImage3;
    @Bind(R.id.rental_image_4)
    ImageView rentalImage4;
    @Bind(R.id.rental_image_5)
    ImageView rentalImage5;
    @Bind(R.id.rental_image_6)
    ImageView rentalImage6;
    @Bind(R.id.rental_image_7)
    ImageView rentalImage7;
    @Bind(R.id.rental_image_8)
    ImageView rentalImage8;
    @Bind(R.id.rental_image_plus_1)
    ImageView rentalPlusImage1;
    @Bind(R.id.rental_image_plus_2)
    ImageView rentalPlusImage2;
    @Bind(R.id.rental_image_plus_3)
    ImageView rentalPlusImage3;
    @Bind(R.id.rental_image_plus_4)
    ImageView rentalPlusImage4;
    @Bind(R.id.rental_image_plus_5)
    ImageView rentalPlusImage5;
    @Bind(R.id.rental_image_plus_6)
    ImageView rentalPlusImage6;
    @Bind(R.id.rental_image_plus_7)
    ImageView rentalPlusImage7;
    @Bind(R.id.rental_image_plus_8)
    ImageView rentalPlusImage8;
    /**
     * Index-aligned with plusImages: position i in each list belongs to the same photo slot, from
     * 0 to 7.
     */
    ArrayList<ImageView> carImages;
    ArrayList<ImageView> plusImages;

    public AddCarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The layout must be inflated into this view before ButterKnife.bind, because binding
        // looks the ids up among this view's children.
        inflate(getContext(), R.layout.view_add_car, this);
        ButterKnife.bind(this);

        // Seats start limited to the range 1 to 11, and setMaximumSeatsCount can change the upper
        // bound later.
        pickerSeatCount.setMinimum(1);
        pickerSeatCount.setMaximum(11);

        // Insertion order fixes the slot index, so rentalImage1 is index 0 and rentalImage8 is
        // index 7.
        carImages = new ArrayList<>();
        carImages.add(rentalImage1);
        carImages.add(rentalImage2);
        carImages.add(rentalImage3);
        carImages.add(rentalImage4);
        carImages.add(rentalImage5);
        carImages.add(rentalImage6);
        carImages.add(rentalImage7);
        carImages.add(rentalImage8);

        plusImages = new ArrayList<>();
        plusImages.add(rentalPlusImage1);
        plusImages.add(rentalPlusImage2);
        plusImages.add(rentalPlusImage3);
        plusImages.add(rentalPlusImage4);
        plusImages.add(rentalPlusImage5);
        plusImages.add(rentalPlusImage6);
        plusImages.add(rentalPlusImage7);
        plusImages.add(rentalPlusImage8);
    }

    public ArrayList<ImageView> getCarImages() {
        return carImages;
    }

    /**
     * Updates the first localImages.size() slots and leaves the rest as they are, so the list can
     * hold at most eight entries, one per slot. For the list [photo, null], slot 0 fades in the
     * photo and hides its plus marker. Slot 1 shows the camera icon centered, with its plus marker
     * visible.
     */
    public void setImages(List<Bitmap> localImages) {
        for (int i =0; i< localImages.size(); i++){
            Bitmap bmp = localImages.get(i);
            if(bmp != null){
                ImageHelper.fadeInBitmap(carImages.get(i), bmp, true);
                plusImages.get(i).setVisibility(View.GONE);
            } else {
                carImages.get(i).setImageResource(R.drawable.icon_camera);
                carImages.get(i).setScaleType(ImageView.ScaleType.CENTER);
                plusImages.get(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clamps the current value before changing the bound. For example, with 7 seats chosen and a
     * maximum of 4, the picker is first set to 4 and then capped at 4.
     */
    public void setMaximumSeatsCount(int maximum) {
        if(pickerSeatCount.getNumber() > maximum) {
            setSeatCount(maximum);
        }
        pickerSeatCount.setMaximum(maximum);
    }

    public void setOnSeatCountChangedListener(NumberPicker.OnNumberChangedListener listener) {
        pickerSeatCount.setOnNumberChangedListener(listener);
    }

    public void setSeatCount(int seatCount) {
        pickerSeatCount.setNumber(seatCount);
    }

    /**
     * Adds a TextWatcher that fires on every text change rather than on clicks. Each call adds
     * another watcher instead of replacing the previous one.
     */
    public void setOnBrandModelClickListener(TextWatcher listener) {
        viewBrandModel.addTextChangedListener(listener);
    }

    /**
     * Same as the brand/model watcher: watchers on the registration field accumulate across calls.
     */
    public void setOnRegistrationClickListener(TextWatcher listener) {
        viewRegistrationNumber.addTextChangedListener(listener);
    }

    public String getViewBrandModel() {
        return viewBrandModel.getText().toString();
    }

    public void setViewBrandModel(String viewBrandModel) {
        this.viewBrandModel.setText(viewBrandModel);
    }

    public String getViewRegistrationNumber() {
        return viewRegistrationNumber.getText().toString();
    }

    public void setViewRegistrationNumber(String viewRegistrationNumber) {
        this.viewRegistrationNumber.setText(viewRegistrationNumber);
    }

    /**
     * Requires the view's context to be an AppCompatActivity, because the dialog is shown through
     * its support fragment manager under the tag "dialog". The title stays hidden while the
     * request runs.
     */
    public void showDialog() {
        final FragmentTransaction ft = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();
        withdrawDialog = RequestHandlerDialog_.builder().build();
        withdrawDialog.setTitleVisible(false);
        withdrawDialog.show(ft, "dialog");
    }

    /**
     * Switches the open dialog to the failed state with a generic error text and an empty title,
     * and lets the user dismiss it.
     */
    public void dialogFailed() {
        withdrawDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
        withdrawDialog.setTitleVisible(true);
        withdrawDialog.setCancelable(true);
    }

    /**
     * Marks the dialog as succeeded and makes it dismissible. On dismissal it opens CarsActivity_
     * with FLAG_ACTIVITY_CLEAR_TOP, which brings an existing instance of that activity in the task
     * to the front and closes the activities above it. It then plays the vertical transition,
     * which needs the context to be an Activity.
     */
    public void dialogSucceeded(final String carId) {
        withdrawDialog.setState(TaskAnimatorView.State.SUCCEEDED, Localize.t(R.string.cars_create_created_description).toString(), Localize.t(R.string.cars_create_created_title).toString());
        withdrawDialog.setTitleVisible(true);
        withdrawDialog.setCancelable(true);
        withdrawDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent intent = new Intent(getContext(), CarsActivity_.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
                ((Activity)getContext()).overridePendingTransition(R.anim.activity_open_behind_y, R.anim.activity_close_front_y);
            }
        });
    }
}
