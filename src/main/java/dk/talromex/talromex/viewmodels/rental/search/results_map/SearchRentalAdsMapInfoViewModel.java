/*
 * Holds the ad and listener for a map info panel and pushes them to the panel view whenever both
 * the data and the view are present. setData fills an already bound view, and bind fills in data
 * that came earlier, so either order works. show and hide call the view directly and need bind
 * first.
 */
package dk.talromex.talromex.viewmodels.rental.search.results_map;

import dk.talromex.talromex.entities.rentalad.MapRentalAd;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.results_map.SearchRentalAdsMapInfoView;

public class SearchRentalAdsMapInfoViewModel extends GenericViewModel<SearchRentalAdsMapInfoView>
{
	private MapRentalAd				infoWindowRentalAd;
	private SearchRentalAdsMapInfoView.Listener infoWindowListener;

	SearchRentalAdsMapInfoView mSearchRentalAdsMapInfoView;

	public void setData(MapRentalAd infoWindowRentalAd, SearchRentalAdsMapInfoView.Listener infoWindowListener)
	{
		this.infoWindowRentalAd = infoWindowRentalAd;
		this.infoWindowListener = infoWindowListener;

		// Before bind there is no view yet; the data is kept and applied later in bind.
		if (mSearchRentalAdsMapInfoView != null)
			mSearchRentalAdsMapInfoView.setContent(infoWindowRentalAd, this.infoWindowListener);
	}

	@Override
	public void bind(SearchRentalAdsMapInfoView searchRentalAdsMapInfoView)
	{
		this.mSearchRentalAdsMapInfoView = searchRentalAdsMapInfoView;

		// With no data yet, the view is left as it is rather than given a null ad.
		if (infoWindowRentalAd != null)
			mSearchRentalAdsMapInfoView.setContent(infoWindowRentalAd, this.infoWindowListener);
	}

	public void show()
	{
		mSearchRentalAdsMapInfoView.show();
	}

	public void hide()
	{
		mSearchRentalAdsMapInfoView.hide();
	}
}
