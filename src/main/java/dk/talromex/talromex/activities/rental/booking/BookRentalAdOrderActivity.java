/*
 * Shows the order breakdown of the rental currently held by BookRentalManager on a vertical
 * screen. The content is set once in onCreate, so it reflects the rental as it stood when the
 * screen opened.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.views.rental.booking.RentalOrderView;

public class BookRentalAdOrderActivity extends BookRentalAdActivity
{
    @Bind(R.id.view_rental_order)
    RentalOrderView rentalOrderView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_ad_order);
        ButterKnife.bind(this);

        prepareActionBar();
        setToVertical();

        rentalOrderView.setContent(BookRentalManager.getInstance().getRental());
    }
}
