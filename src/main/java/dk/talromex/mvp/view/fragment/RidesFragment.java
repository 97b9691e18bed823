/*
 * Sets up the rides tab of the bottom bar. It builds a rides subcomponent from the host
 * BottomBarActivity's builder map and injects itself into it. It also supplies the rides layout.
 */
package dk.talromex.mvp.view.fragment;

import dk.talromex.R;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.RidesSubcomponent;
import dk.talromex.mvp.dependencyinjection.modules.RidesModule;
import dk.talromex.mvp.view.activity.BottomBarActivity;
import dk.talromex.mvp.view.base.BaseFragment;
import dk.talromex.mvp.view.listener.MainSectionActions;

import javax.inject.Provider;

public class RidesFragment extends BaseFragment implements MainSectionActions {

    public static RidesFragment newInstance() {
        return new RidesFragment();
    }

    @Override
    protected void injectDependencies() {
        BottomBarActivity mainActivity = (BottomBarActivity) getActivity();
        // The host activity is cast to BottomBarActivity, and the builder comes from the provider
        // stored under RidesSubcomponent.Builder.class.
        RidesSubcomponent.Builder builder = (RidesSubcomponent.Builder) ((Provider) (mainActivity.getActivityComponent().subcomponentBuidlers().get(RidesSubcomponent.Builder.class))).get();
        builder.fragmentModule(new RidesModule())
               .build()
               .inject(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bottom_tab_rides;
    }

    @Override
    public void onBottomBarTabReselected() {
    }
}
