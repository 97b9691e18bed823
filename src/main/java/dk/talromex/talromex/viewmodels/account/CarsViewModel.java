/*
 * Builds the car list screen from an array of cars and an optional array of rental ads. Each car
 * is matched to an ad by car id to decide whether its row shows the long-term rental label. Each
 * row's click opens the car details screen with this model's edit mode. A null array shows
 * nothing, while an empty array shows the no-data message and action.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.RidesharingCarDetailsActivity;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.CarListView;

public class CarsViewModel extends GenericViewModel<CarListView> {
    private Car[] cars;
    private RentalAd[] rentalAds;
    private boolean editMode = false;

    private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public CarsViewModel(Car[] cars, RentalAd[] rentalAds, boolean editMode, SwipeRefreshLayout.OnRefreshListener onRefreshListener){
        this.cars = cars;
        this.rentalAds = rentalAds;
        this.editMode = editMode;
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public void bind(final CarListView resultsView) {
        // A null array leaves the list untouched and sets state false without error info. An empty
        // array also shows the no-data texts and action. A non-empty array rebuilds the list.
        boolean dataLoaded = cars != null && cars.length > 0;
        if (!dataLoaded) {
            if (cars != null) {
                resultsView.setErrorInfo(R.string.rental_search_no_data_title, R.string.cars_list_no_data_title);
                resultsView.setShowAction(true);
            }
        } else {
            // Clearing first keeps a rebind from duplicating rows.
            resultsView.clearItems();
            for (final Car car : cars) {
                boolean isLongTermRental = false;
                if (rentalAds != null) {
                    // The first ad whose car id matches wins, and a car with no ad stays false.
                    // For example, a long-term ad for car 7 marks only car 7's row as long-term.
                    for (RentalAd rentalAd : rentalAds) {
                        if (rentalAd.getCar().getId() == car.getId()) {
                            isLongTermRental = rentalAd.isLongTerm();
                            break;
                        }
                    }
                }
                addItem(resultsView, car, isLongTermRental);
            }
        }

        if (onRefreshListener != null) {
            resultsView.setOnRefreshListener(onRefreshListener);
        }
        // Sets the final state after the items are added, true only when cars were loaded.
        resultsView.setState(dataLoaded);
    }

    private void addItem(final CarListView resultsView, final Car car, boolean longTermRental) {
        CarItemViewModel carItemViewModel = new CarItemViewModel(car, longTermRental, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCarDetails(resultsView, car);
            }
        });
        resultsView.addItem(carItemViewModel);
        // State and notify run after each item, so the view refreshes once per car.
        resultsView.setState(true);
        resultsView.notifyDatasetChanged();
    }

    private void startCarDetails(CarListView resultsView, Car car) {
        Intent intent = RidesharingCarDetailsActivity.getIntent(resultsView.getContext(), car, editMode);
        // The context is cast to Activity, which is needed for overridePendingTransition; the list
        // must sit in an Activity context.
        Activity activity = (Activity)resultsView.getContext();
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

}
