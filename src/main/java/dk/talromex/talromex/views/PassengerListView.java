/*
 * List of passenger rows backed by a GenericRecyclerAdapter with stable ids, laid out vertically
 * by a LinearLayoutManager. The constructor inflates fragment_passengers, binds the list and
 * loader views, attaches the adapter and starts the search animation. addItem and removeItem pass
 * view models to the adapter, notifyDatasetChanged asks it for a full refresh, and getCount
 * reports its item count.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.GenericRecyclerAdapter;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;

public class PassengerListView extends LinearLayout
{
    @Bind(R.id.list_passengers) RecyclerView listResults;
    @Bind(R.id.loader) TaskAnimatorView loader;
    @Bind(R.id.layout_loader) View layoutLoader;

    GenericRecyclerAdapter adapter;

    public PassengerListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        inflate(context, R.layout.fragment_passengers, this);
        ButterKnife.bind(this);

        adapter = new GenericRecyclerAdapter(context);
        // Stable ids have to be set before setAdapter, because RecyclerView refuses to change this
        // once it observes the adapter.
        adapter.setHasStableIds(true);
        listResults.setLayoutManager(new LinearLayoutManager(context));
        listResults.setAdapter(adapter);

        // The loader starts its search animation as soon as the view is built.
        loader.setAnimationType(getContext(), TaskAnimatorView.AnimationType.SEARCH);
        loader.start();
    }

    public <T extends GenericViewModel & Categorizable> void addItem(T viewModel)
    {
        adapter.add(viewModel);
    }

    public <T extends GenericViewModel & Categorizable> void removeItem(T viewModel)
    {
        adapter.remove(viewModel);
    }

    public void notifyDatasetChanged()
    {
        adapter.notifyDataSetChanged();
    }

    public int getCount()
    {
        return adapter.getItemCount();
    }
}
