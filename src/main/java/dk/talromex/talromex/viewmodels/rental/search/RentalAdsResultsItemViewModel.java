/*
 * Holds one search-result ad together with the location the search was made from, and binds both
 * into a result item view. The view model is itself the click listener, so a tap on a bound view
 * is passed to the listener with this ad. getRentalAd exposes the ad to code that holds the item.
 */
package dk.talromex.talromex.viewmodels.rental.search;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.RentalAdsResultsItemView;

public class RentalAdsResultsItemViewModel
        extends GenericViewModel<RentalAdsResultsItemView>
        implements View.OnClickListener {

    private RentalAd rentalAd;
    private OnClickRentalAdListener onClickRentalAdListener;

    /**
     * Final, unlike the ad and listener fields, and handed to the view on each bind together with
     * the ad.
     */
    private final LatLng searchLocation;

    public RentalAdsResultsItemViewModel(
            LatLng searchLocation,
            RentalAd rentalAd,
            OnClickRentalAdListener onClickRentalAdListener) {

        this.searchLocation = searchLocation;
        this.rentalAd = rentalAd;
        this.onClickRentalAdListener = onClickRentalAdListener;
    }

    @Override
    public void bind(RentalAdsResultsItemView rentalAdsResultsItemView) {
        rentalAdsResultsItemView.setContent(searchLocation, rentalAd);
        rentalAdsResultsItemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onClickRentalAdListener.onClickRentalAd(rentalAd);
    }

    public RentalAd getRentalAd() {
        return rentalAd;
    }

    public interface OnClickRentalAdListener {
        void onClickRentalAd(RentalAd rentalAd);
    }
}
