/*
 * Fills one list row from a Car: image, model, year, click handler and a type label. The label
 * depends on the car's type string and on whether the car has a long-term rental ad. A null or
 * unrecognised type hides the label and logs the car's id and type.
 */
package dk.talromex.talromex.viewmodels.account;

import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.CarItemView;

class CarItemViewModel extends GenericViewModel<CarItemView> implements Categorizable {

    private Car car;
    private View.OnClickListener onClickListener;
    private boolean isLongTermRental;

    CarItemViewModel(Car car, boolean isLongTermRental, View.OnClickListener onClickListener) {
        this.car = car;
        this.isLongTermRental = isLongTermRental;
        this.onClickListener = onClickListener;
    }

    @Override
    public void bind(CarItemView carItemView) {
        // The placeholder is set first and is replaced only when the car has a non-empty small
        // image URL.
        carItemView.setImage(R.drawable.rental_ad_placeholder);
        String firstCarUrlSmall = car.getFirstCarUrlSmall();
        if (!firstCarUrlSmall.isEmpty()) {
            carItemView.setImageBySource(car.getFirstCarUrlSmall());
        }
        carItemView.setModel(car.getModel());
        // A year of 0 shows as an empty string; 2015 shows as "2015".
        carItemView.setYear(""+(car.getYear() == 0 ? "" : car.getYear()));
        carItemView.setOnClickListener(onClickListener);

        // "ridesharing" gives the ride-sharing title. "rental" gives the rentable title, or the
        // long-term title when the flag is set. Any other value, including null, leaves the label
        // null.
        String typeLabel = null;
        if (car.getType() != null) {
            if (car.getType().equals("ridesharing")) {
                typeLabel = Localize.t(R.string.car_ride_sharing_title).toString();
            } else if (car.getType().equals("rental")) {
                typeLabel = Localize.t(R.string.car_rentable_title).toString();
                if (isLongTermRental) {
                    typeLabel = Localize.t(R.string.rental_long_term_rent).toString();
                }
            }
        }

        if (typeLabel != null) {
            carItemView.setRentalType(typeLabel);
        } else {
            carItemView.setRentalTypeVisible(false);
            ErrorLogger.log("Car with id: " + car.getId() + " has unknown type: " + car.getType());
        }
    }

    @Override
    public long getCategoryId() {
        return 0;
    }
}
