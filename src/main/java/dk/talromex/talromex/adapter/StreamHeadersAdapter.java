/*
 * Supplies a two-page pager whose page 0 is the streams overview and page 1 the archived streams,
 * each page being one view that is created once and reused. Callers must call prepareViews before
 * the pager asks for pages, and must set each view model before its page is instantiated. The
 * first instantiation that finds the view model set adds the view to the container and binds it,
 * and a flag keeps later calls from adding or binding it again. Page titles come from localized
 * string resources.
 */
package dk.talromex.talromex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.messages.ArchivedStreamsViewModel;
import dk.talromex.talromex.viewmodels.messages.StreamsOverviewViewModel;
import dk.talromex.talromex.views.messages.ArchivedStreamsView;
import dk.talromex.talromex.views.messages.StreamsOverviewView;

public class StreamHeadersAdapter extends PagerAdapter {

    //region Fields ----------------------------------------------------------------------------------------------------

    private Context context;

    /**
     * Set once the overview view has been added to the container and bound; it stays false while
     * the view model is missing.
     */
    private boolean activeInstantiated = false;
    private boolean archivedInstantiated = false;

    private StreamsOverviewViewModel streamHeadersViewModel;
    private ArchivedStreamsViewModel archivedStreamHeadersViewModel;

    private StreamsOverviewView streamsOverviewView;
    private ArchivedStreamsView archivedStreamsView;

    //endregion

    //region Constructors ----------------------------------------------------------------------------------------------

    public StreamHeadersAdapter(Context context) {
        this.context = context;
    }

    //endregion

    //region Public Methods --------------------------------------------------------------------------------------------

    public void prepareViews() {
        // Both views are built here rather than in instantiateItem, so every call returns the same
        // instances; until this runs, both view fields are null.
        streamsOverviewView = new StreamsOverviewView(context, null);
        archivedStreamsView = new ArchivedStreamsView(context, null);
    }

    //endregion

    //region Interfaces ------------------------------------------------------------------------------------------------

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object view;

        switch (position) {
            case 0:
                // If the view model is still null, the view is returned without being added or
                // bound and the flag stays false, so a later call for this page adds and binds it
                // then.
                if (!activeInstantiated) {
                    if (streamHeadersViewModel != null) {
                        container.addView(streamsOverviewView);

                        streamHeadersViewModel.bind(streamsOverviewView);

                        activeInstantiated = true;
                    }
                }
                view = streamsOverviewView;
                break;
            case 1:
                if (!archivedInstantiated) {
                    if (archivedStreamHeadersViewModel != null) {
                        container.addView(archivedStreamsView);

                        archivedStreamHeadersViewModel.bind(archivedStreamsView);

                        archivedInstantiated = true;
                    }
                }
                view = archivedStreamsView;
                break;
            default:
                view = super.instantiateItem(container, position);
                break;
        }

        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem hands out the view itself as the page object, so comparing the two for
        // equality identifies the page.
        return view.equals(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = Localize.t(R.string.conversations_inbox_title).toString();
                break;
            case 1:
                title = Localize.t(R.string.conversations_archive_title).toString();
                break;
            default:
                // Positions beyond the two pages get an empty title.
                title = "";
                break;
        }

        return title;
    }

    public void setArchivedStreamHeadersViewModel(ArchivedStreamsViewModel archivedStreamHeadersViewModel) {
        this.archivedStreamHeadersViewModel = archivedStreamHeadersViewModel;
    }


    public void setStreamHeadersViewModel(StreamsOverviewViewModel streamHeadersViewModel) {
        this.streamHeadersViewModel = streamHeadersViewModel;
    }

    //endregion
}
