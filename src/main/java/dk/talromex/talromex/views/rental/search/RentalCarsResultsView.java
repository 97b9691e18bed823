/*
 * The results list for rental cars. It keeps all behaviour of ResultsListView and only substitutes
 * its own layout through getLayoutResource.
 */
package dk.talromex.talromex.views.rental.search;

import android.content.Context;
import android.util.AttributeSet;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView;

public class RentalCarsResultsView extends ResultsListView {
  public RentalCarsResultsView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.view_rental_cars;
  }
}
