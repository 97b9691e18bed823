/*
 * A screen for adding an extra driver to the booking. It inherits the rental save and restore from
 * BookRentalAdActivity. After ButterKnife fills extraDriverView, a view model is created with this
 * activity as its listener and bound to that view. When the view model reports the driver saved,
 * the activity returns RESULT_OK and closes.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.viewmodels.rental.booking.BookRentalAdExtraDriverViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalAdExtraDriverView;

public class BookRentalAdExtraDriverActivity extends BookRentalAdActivity
        implements BookRentalAdExtraDriverViewModel.Listener {

    @Bind(R.id.book_rental_ad_extra_driver_view)
    BookRentalAdExtraDriverView extraDriverView;

    BookRentalAdExtraDriverViewModel extraDriverViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_ad_extra_driver);
        ButterKnife.bind(this);
        prepareActionBar();
        setToVertical();

        // The view must already be bound by ButterKnife, because bind receives extraDriverView.
        extraDriverViewModel = new BookRentalAdExtraDriverViewModel(this);
        extraDriverViewModel.bind(extraDriverView);
    }

    @Override
    public void onSavedExtraDriver() {
        setResult(RESULT_OK);
        finish();
    }
}
