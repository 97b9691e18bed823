/*
 * Keeps a new, empty Car that is filled as the user edits the add-car form. bind must run first,
 * because it stores the view that submitEnabled and the dialog methods read. bind attaches text
 * watchers to the brand/model and registration fields. Each keystroke copies the text into the car
 * and then reports whether submit is allowed through ValuesChangedInterface. The seat picker only
 * updates the car, and image click handling is handed to ImageClickedInterface.
 */
package dk.talromex.talromex.viewmodels.account;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.AddCarView;
import dk.talromex.talromex.widgets.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class AddCarViewModel extends GenericViewModel<AddCarView> {

    /**
     * Static field, so all instances share one list, and each constructor replaces it with a new
     * empty list, dropping pictures collected by an earlier instance.
     */
    public static List<Bitmap> localPicturesToUpload;
    AddCarView addCarView;
    Car car;
    ValuesChangedInterface valuesChangedInterface;
    ImageClickedInterface imageClickedInterface;
    private OnCreateCarListener listener;

    public Car getCar() {
        return car;
    }

    public AddCarViewModel(ValuesChangedInterface valuesChangedInterface, ImageClickedInterface imageClickedInterface) {
        this.valuesChangedInterface = valuesChangedInterface;
        this.imageClickedInterface = imageClickedInterface;
        // The car starts blank; its model, registration and seat count are set only by the
        // listeners and defaults attached in bind.
        car = new Car();

        localPicturesToUpload = new ArrayList<>();
    }

    @Override
    public void bind(AddCarView addCarView) {
        this.addCarView = addCarView;
        addCarView.setOnBrandModelClickListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text replaces the model on every change, so the car always
                // mirrors the field.
                car.setModel(s.toString());
                // Validity is recomputed after the car is updated, so the caller gets the state
                // that includes this keystroke.
                valuesChangedInterface.valuesChanged(submitEnabled());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        addCarView.setOnRegistrationClickListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                car.setRegistrationNumber(s.toString());
                valuesChangedInterface.valuesChanged(submitEnabled());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The default of 2 goes to both the view and the car, so the car holds 2 even if the
        // picker is never touched. Picker changes skip valuesChanged because seats play no part in
        // submitEnabled.
        addCarView.setSeatCount(2);
        car.setSeatsCount(2);
        addCarView.setOnSeatCountChangedListener(new NumberPicker.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                car.setSeatsCount(number);
            }
        });

        setImageListeners();



    }

    private void setImageListeners() {
        // Registers image indices 0 through 7; the count of eight is fixed here rather than taken
        // from the view.
        for (int i = 0; i < 8; i++) {
            imageClickedInterface.setOnImageClickListener(i);
        }
    }

    private void setImages() {
        addCarView.setImages(localPicturesToUpload);
    }

    /**
     * Reads the view's current text, not the car's fields. It returns true only when both
     * brand/model and registration are non-null and non-empty; for example, "Golf" with an empty
     * registration gives false.
     */
    public boolean submitEnabled(){
        return (addCarView.getViewBrandModel() != null && !addCarView.getViewBrandModel().isEmpty() &&
                addCarView.getViewRegistrationNumber() != null && !addCarView.getViewRegistrationNumber().isEmpty());
    }

    /**
     * The three dialog methods only forward to the view stored by bind.
     */
    public void showProgressDialog() {
        addCarView.showDialog();
    }

    public void requestFailed() {
        addCarView.dialogFailed();

    }

    public void requestSucceeded(String s) {
        addCarView.dialogSucceeded(s);
    }

    public interface ValuesChangedInterface {
        void valuesChanged(boolean valid);
    }

    public interface OnCreateCarListener {
        void onProceed(Car car);
    }

    public interface ImageClickedInterface {
        void setOnImageClickListener(int imageId);
    }
}
