/*
 * Shows a date selection view inside a fragment. onCreate restores the theme, selector and
 * constraints, and onCreateView builds the view through the selector with a themed inflater.
 * onSaveInstanceState writes the same three values back under the same keys.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Iterator;

public final class MaterialCalendarFragment<S> extends SelectorFragment<S> {
    public CalendarConstraints calendarConstraints;
    public SelectionModel<S> dateSelector;
    public int themeResId;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes priority, and the fragment arguments are read only when no saved state
        // exists.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.themeResId = bundle.getInt("THEME_RES_ID_KEY");
        this.dateSelector = (SelectionModel) bundle.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = (CalendarConstraints) bundle.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater with a ContextThemeWrapper makes the views built by the selector
        // use themeResId.
        LayoutInflater themedInflater = layoutInflater.cloneInContext(new ContextThemeWrapper(getContext(), this.themeResId));
        SelectionModel<S> selector = this.dateSelector;
        // Forwards selection changes to the registered listeners.
        SelectionListener<S> listener = new SelectionListener<S>() {
            @Override
            public final void onSelectionChanged(S selection) {
                // listeners comes from SelectorFragment, and every registered listener receives
                // the same selection in iteration order.
                Iterator<SelectionListener<S>> iterator = MaterialCalendarFragment.this.listeners.iterator();
                while (iterator.hasNext()) {
                    iterator.next().onSelectionChanged(selection);
                }
            }
        };
        return selector.buildView(themedInflater, viewGroup, bundle, this.calendarConstraints, listener);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read in onCreate for the values to survive recreation.
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }
}
