/*
 * Lists the rental ads owned by the signed-in user. onCreateView finds the results view in the
 * layout inflated by the base class, binds a MyRentalViewModel to it, and starts an AsyncTask.
 * That task fetches the ads from the v2 endpoint with the stored token and passes them to the view
 * model on the main thread. onRefresh clears the shown items and repeats the fetch.
 */
package dk.talromex.talromex.fragments.main.rental;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.GetRentalAdsRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.MyRentalViewModel;
import dk.talromex.talromex.views.rental.search.RentalCarsResultsView;

import java.io.IOException;

public class MyRentalAdsFragment extends NavigatorFragment implements SwipeRefreshLayout.OnRefreshListener {
  private MyRentalViewModel myRentalViewModel;
  RentalCarsResultsView rentalCarsResultsView;
  /**
   * Holds the last array fetched; it is written on the background thread. If the request throws,
   * this field keeps its earlier value, while null is passed to the view model.
   */
  RentalAd[] rentalAds;


  public MyRentalAdsFragment() {

  }

  /**
   * The options menu is off here and is set off again in onCreate.
   */
  public static NavigatorFragment newInstance() {
    MyRentalAdsFragment fragment = new MyRentalAdsFragment();
    fragment.setHasOptionsMenu(false);
    return fragment;
  }



  @Override public int getTitleResourceId() {
    return R.string.cars_title;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(false);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);


    // Relies on the base onCreateView having inflated getFragmentLayout, which contains this id.
    rentalCarsResultsView = (RentalCarsResultsView) v.findViewById(R.id.view_rentals_result);
    myRentalViewModel = new MyRentalViewModel(this);
    myRentalViewModel.bind(rentalCarsResultsView);
    loadRentalAds();
    return v;
  }


  @Override protected int getFragmentLayout() {
    return R.layout.fragment_my_rental_ads;
  }

  private void loadRentalAds() {
    new AsyncTask<Void,Void,RentalAd[]>() {
      @Override
      protected RentalAd[] doInBackground(Void... params)
      {
        RentalAd[] rentalAds = null;
        try
        {
          MyRentalAdsFragment.this.rentalAds = GetRentalAdsRequest.getRentalAds(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
          rentalAds = MyRentalAdsFragment.this.rentalAds;
        } catch (IOException e) {
        }
        return rentalAds;
      }

      @Override
      protected void onPostExecute(RentalAd[] rentalAds) {
        super.onPostExecute(rentalAds);
        // Receives null when the request failed with IOException.
        myRentalViewModel.updateRentalAds(rentalAds);
      }
    }.execute();
  }

  @Override
  public void onRefresh() {
    // Clears the old items first, so they do not stay alongside the reloaded ones.
    rentalCarsResultsView.clearItems();
    loadRentalAds();
  }
}
