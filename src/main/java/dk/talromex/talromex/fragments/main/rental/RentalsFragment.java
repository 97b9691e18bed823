/*
 * Shows the signed-in user's rentals (car bookings) in a refreshable list. onCreateView registers
 * the fragment as the list's refresh listener, binds a CarBookingsResultsViewModel, puts it in its
 * loading state and starts an AsyncTask. That task requests rentals from the v2 endpoint with the
 * stored token, from a point one day before now, and hands them to the view model. The view model
 * calls back into this fragment when a rental, its agreement start or its return start is tapped.
 * Each of these opens an activity with the same open and close transition.
 */
package dk.talromex.talromex.fragments.main.rental;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.RentalDetailsActivity;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementActivity;
import dk.talromex.talromex.activities.rental.carreturn.CarReturnStartActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.MyRentalsRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.CarBookingsResultsViewModel;
import dk.talromex.talromex.views.generic.ResultsListView;

import java.io.IOException;
import java.util.Calendar;

import org.parceler.Parcels;

public class RentalsFragment extends NavigatorFragment implements SwipeRefreshLayout.OnRefreshListener, CarBookingsResultsViewModel.Listener{

  private CarBookingsResultsViewModel carBookingsResultsViewModel;
  /**
   * Read in onCreateView right after super.onCreateView, so it must be bound by then.
   */
  @Bind(R.id.view_car_bookings_results) ResultsListView resultsList;

  public static NavigatorFragment newInstance() {
    RentalsFragment fragment = new RentalsFragment();
    fragment.setHasOptionsMenu(false);
    return fragment;
  }

  public RentalsFragment() {
  }

  @Override public int getTitleResourceId() {
    return R.string.rental_detail_rentals;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(false);
  }

  @Override protected int getFragmentLayout() {
    return R.layout.fragment_car_bookings;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Overrides the false set in newInstance and onCreate, so the options menu is on once the view
    // has been created.
    setHasOptionsMenu(true);

    resultsList.setOnRefreshListener(this);

    carBookingsResultsViewModel = new CarBookingsResultsViewModel(this, this);
    carBookingsResultsViewModel.bind(resultsList);
    // The loading state is entered before the fetch starts, and setData later replaces it.
    carBookingsResultsViewModel.startLoading();

    loadCarBookings();
    return view;
  }

  private void loadCarBookings() {
    new AsyncTask<Void,Void,Rental[]>() {
      @Override
      protected Rental[] doInBackground(Void... params)
      {
        Rental[] rentals = null;
        try
        {
          // Moves the current time back one day, so a request made on day 10 of the year at noon
          // asks from noon on day 9. add also rolls back across months and years, so day 1 becomes
          // the last day of the previous year.
          Calendar date = Calendar.getInstance();
          date.add(Calendar.DAY_OF_YEAR, -1);
          rentals = MyRentalsRequest.getRentals(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), date);
        } catch (IOException e) {
        }
        return rentals;
      }

      @Override
      protected void onPostExecute(Rental[] rentals) {
        super.onPostExecute(rentals);
        // Passes null on to the view model when the request threw IOException.
        carBookingsResultsViewModel.setData(rentals);
      }
    }.execute();
  }

  @Override
  public void onRefresh() {
    // Empties the list before reloading, so rentals from the previous load are not shown twice.
    carBookingsResultsViewModel.clearList();
    loadCarBookings();
  }

  @Override public void onRentalClicked(Rental rental) {
    // Passes the whole rental through the details activity's own intent helper.
    startActivity(RentalDetailsActivity.getIntent(getActivity(), rental));
    getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
  }

  @Override public void onRentalAgreementStartClicked(Rental rental) {
    Intent intent = new Intent(getActivity(), RentalAgreementActivity.class);
    // The rental is wrapped with Parceler under the key "EXTRA_RENTAL", which the receiving
    // activity must read with the same key and unwrap.
    intent.putExtra("EXTRA_RENTAL", Parcels.wrap(rental));
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);

  }

  @Override public void onRentalReturnStartClicked(Rental rental) {
    Intent intent = new Intent(getActivity(), CarReturnStartActivity.class);
    // Uses the same "EXTRA_RENTAL" key and Parceler wrapping as the agreement flow.
    intent.putExtra("EXTRA_RENTAL", Parcels.wrap(rental));
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
  }
}
