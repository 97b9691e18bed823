package dk.talromex.talromex.viewmodels.rental.search;

import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;

/**
 * Binds a SearchView and reports focus, submitted queries, clearing and closing to the listener.
 */
public class RentalAdSearchTextViewModel extends GenericViewModel<SearchView> {

    private final Listener listener;
    private String searchText;

    public RentalAdSearchTextViewModel(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(SearchView searchView) {
        // Set the hint
        searchView.setQueryHint(Localize.t(R.string.rental_search_result_search_bar_placeholder).toString());

        // Set the font size
        SearchView.SearchAutoComplete hintText =
                (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // The inner text view is found by a support library id; when it is absent, the default
        // text size is kept.
        if (null != hintText) {
            hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // Register interest in focus changes.
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                listener.onFocusChanged(hasFocus);
            }
        });

        // Register interest in query text changes
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Remembers the last submitted query, so a later empty text change can tell a
                // clearing from typing.
                searchText = query;
                listener.onQueryRequested(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                /* Called on character change and when search field is cleared */

                // Check if it was a clearing action, if so the query is not explicitly submitted
                if (newText.isEmpty() && (searchText != null && !searchText.isEmpty())) {
                    // Resetting to empty makes further empty changes be ignored until the next
                    // submit.
                    searchText = "";
                    // Reports the cleared query as an empty string.
                    listener.onQueryRequested(newText);
                }

                return true;
            }
        });

        // Clear the search text when the close button is touched
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                listener.onQueryCleared();
                // Returning true consumes the close event, so the SearchView skips its own default
                // close handling.
                return true;
            }
        });
    }

    public interface Listener {
        void onFocusChanged(boolean hasFocus);
        void onQueryRequested(String query);
        void onQueryCleared();
    }
}
