/*
 * Shows a user's ratings as a vertical list. At inflation, each Rating from the user given to
 * setUser is wrapped in a RecommendationViewModel and added to a GenericRecyclerAdapter bound to
 * the list. With no user set, the list stays empty, and setUser and setTitle must be called before
 * the content is built to take effect.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.entities.user.Rating;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.viewmodels.profile.RecommendationViewModel;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class RecommendationsDialog extends TalromexDialog {

    private String title;
    private User user;
    private RecyclerView listResults;
    private GenericRecyclerAdapter adapter;

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
        inflater.inflate(R.layout.dialog_recommendations, contentView);
        // Looked up on the container, which now holds the inflated layout because inflate attached
        // it there.
        listResults = (RecyclerView) contentView.findViewById(R.id.list_results);
        adapter = new GenericRecyclerAdapter<>(getActivity());
        adapter.setHasStableIds(true);

        listResults.setLayoutManager(new LinearLayoutManager(getActivity()));
        listResults.setAdapter(adapter);
        if (user != null) {
            for (Rating rating : user.getRatings()) {
                RecommendationViewModel rVM = new RecommendationViewModel(rating);
                adapter.add(rVM);
            }
        }

        // One refresh after all items are added, rather than one per item.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getTitle() {
        return title;
    }

    public void setTitle(String s) {
        title = s;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
