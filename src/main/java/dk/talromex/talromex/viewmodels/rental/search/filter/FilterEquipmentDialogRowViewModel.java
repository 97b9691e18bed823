/*
 * Backs one checkable equipment row in a filter dialog: it keeps the equipment value and its
 * checked state, gives both to the row view on bind, and on each click flips the state, redraws
 * the check mark and passes the click on to the listener given by its owner. The view field is set
 * only in bind, so clicks must come after binding.
 */
package dk.talromex.talromex.viewmodels.rental.search.filter;

import android.view.View;

import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.filter.FilterEquipmentDialogRowView;

public class FilterEquipmentDialogRowViewModel extends GenericViewModel<FilterEquipmentDialogRowView>
    implements FilterEquipmentDialogRowView.Listener
{
    private SearchRentalAdsFilter.EQUIPMENT mEquipment;
    private final FilterEquipmentDialogRowView.Listener mListener;

    /**
     * Checked state as this row sees it; it changes only here on click, so the owner learns of
     * each toggle only through the forwarded listener call.
     */
    private boolean isChecked;
    private FilterEquipmentDialogRowView mFilterDialogRowView;


    public FilterEquipmentDialogRowViewModel(SearchRentalAdsFilter.EQUIPMENT pAilmentResource,
                                             boolean pIsChecked,
                                             FilterEquipmentDialogRowView.Listener pListener)
    {
        mEquipment = pAilmentResource;
        isChecked = pIsChecked;
        mListener = pListener;
    }

    @Override
    public void bind(FilterEquipmentDialogRowView entityDialogView)
    {
        mFilterDialogRowView = entityDialogView;

        mFilterDialogRowView.setContent(mEquipment, isChecked, this);
    }

    @Override
    public void onItemClicked(SearchRentalAdsFilter.EQUIPMENT pEquipment, View v)
    {
        // The flip happens before forwarding, so the view already shows the new state when the
        // outer listener runs.
        isChecked = !isChecked;
        mFilterDialogRowView.setChecked(isChecked);
        mListener.onItemClicked(pEquipment, v);
    }
}
