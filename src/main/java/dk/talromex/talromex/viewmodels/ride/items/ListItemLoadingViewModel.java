/*
 * Backs the loading list item; bind leaves the view untouched, so the item carries no data.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.items.ListItemLoadingView;

public class ListItemLoadingViewModel extends GenericViewModel<ListItemLoadingView> {

    @Override
    public void bind(ListItemLoadingView view) {
    }
}
