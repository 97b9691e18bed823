/*
 * Shows the signed-in user's favorite rental ads in a search-results list. On every resume and
 * refresh, a new view model is bound to the list, the no-data texts are set, and an AsyncTask
 * fetches the favorites from the v2 endpoint using the stored token. The results are handed to the
 * current view model on the main thread. Tapping an ad opens its details screen with an activity
 * transition.
 */
package dk.talromex.talromex.fragments.main.rental;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.RentalAdsDetailsActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.GetFavoriteRentalAdsRequest;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.search.RentalAdsResultsItemViewModel;
import dk.talromex.talromex.viewmodels.rental.search.SearchRentalAdsResultsViewModel;
import dk.talromex.talromex.views.rental.search.RentalSearchListView;

import java.io.IOException;

public class FavoriteRentalAdsFragment extends NavigatorFragment implements SwipeRefreshLayout.OnRefreshListener, RentalAdsResultsItemViewModel.OnClickRentalAdListener {

  /**
   * Filled by the matching view binder; it must be bound before onResume, because onRefresh uses
   * it right away.
   */
  @Bind(R.id.resultsListView) protected RentalSearchListView mResultsListView;
  private SearchRentalAdsResultsViewModel viewModel;

  public FavoriteRentalAdsFragment() {
  }

  /**
   * Unlike the other rental fragments, this one turns the options menu on.
   */
  public static FavoriteRentalAdsFragment newInstance() {
    FavoriteRentalAdsFragment fragment = new FavoriteRentalAdsFragment();
    fragment.setHasOptionsMenu(true);
    return fragment;
  }

  @Override protected int getFragmentLayout() {
    return R.layout.fragment_favorite_rental_ads;
  }


  /**
   * Builds a fresh view model on each call, replacing the previous one, and binds it to the list
   * before the list is made visible.
   */
  private void displayContent() {
    viewModel = new SearchRentalAdsResultsViewModel(this, this);
    viewModel.setNoDataErrorResources(R.string.favorite_rentals_no_data_title, R.string.favorite_rentals_no_data_description);
    viewModel.bind(mResultsListView);
    mResultsListView.setVisible(true);
  }

  /**
   * Returns null when the request throws IOException, and that null is passed on unchanged to
   * setData. The first setData argument is always null here.
   */
  private class listSearch extends AsyncTask<Void, Void, RentalAd[]> {
    @Override protected RentalAd[] doInBackground(Void... params) {
      RentalAd[] rentalAds = null;
      try {
        rentalAds = GetFavoriteRentalAdsRequest.getFavoriteRentalAds(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
      } catch (IOException e) {
      }
      return rentalAds;
    }

    @Override protected void onPostExecute(RentalAd[] rentalAds) {
      super.onPostExecute(rentalAds);
      // Reads the viewModel field when the task finishes, so the result goes to whichever view
      // model was created most recently.
      viewModel.setData(null, rentalAds);
    }
  }

  @Override public void onResume() {
    // Reloads before the base resume runs, so returning to this screen always fetches the list
    // again.
    onRefresh();
    super.onResume();
  }

  @Override public void onRefresh() {
    displayContent();

    // Replaces the list's error texts. The title comes from the rental-search string, not from the
    // favorites title passed to the view model.
    mResultsListView.setErrorInfo(
        Localize.t(R.string.rental_search_no_data_title).toString(),
        Localize.t(R.string.favorite_rentals_no_data_description).toString()
    );

    new listSearch().execute();
  }

  @Override public void onClickRentalAd(RentalAd rentalAd) {
    startRentalAdDetailsActivity(rentalAd);
  }

  private void startRentalAdDetailsActivity(RentalAd rentalAd) {
    // Only the ad's id is handed to the details screen.
    Intent intent = RentalAdsDetailsActivity.getIntent(getActivity(), rentalAd.getId());
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
  }

  @Override public int getTitleResourceId() {
    return R.string.favorite_rentals_title;
  }

}
