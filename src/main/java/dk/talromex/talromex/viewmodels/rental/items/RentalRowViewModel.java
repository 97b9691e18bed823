/*
 * Binds one rental ad to a row view. bind makes the row visible, fills it from the ad and sends a
 * tap on the row to the listener with that same ad. The ad and listener are fixed at construction,
 * so rebinding any view shows the same ad.
 */
package dk.talromex.talromex.viewmodels.rental.items;

import android.view.View;

import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.items.RentalRowView;

public class RentalRowViewModel extends GenericViewModel<RentalRowView> {

    RentalAd mRentalAd;
    OnClickRentalAdListener mListener;

    public RentalRowViewModel(RentalAd rentalAd, OnClickRentalAdListener listener) {
        mRentalAd = rentalAd;
        mListener = listener;
    }

    @Override
    public void bind(RentalRowView rentalRowView) {
        rentalRowView.setVisibility(View.VISIBLE);
        rentalRowView.setContent(mRentalAd);
        rentalRowView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mListener.onClickRentalAd(mRentalAd);
            }
        });
    }

    public interface OnClickRentalAdListener {
        void onClickRentalAd(RentalAd rentalAd);
    }

}
