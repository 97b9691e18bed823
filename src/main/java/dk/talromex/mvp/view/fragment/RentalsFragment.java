/*
 * Sets up the rentals tab of the bottom bar. The fragment obtains a Dagger subcomponent builder
 * from its host BottomBarActivity, builds it with a new RentalsModule, and injects itself. It
 * supplies the rentals layout, and reselecting its tab does nothing.
 */
package dk.talromex.mvp.view.fragment;

import dk.talromex.R;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.RentalsSubcomponent;
import dk.talromex.mvp.dependencyinjection.modules.RentalsModule;
import dk.talromex.mvp.view.activity.BottomBarActivity;
import dk.talromex.mvp.view.base.BaseFragment;
import dk.talromex.mvp.view.listener.MainSectionActions;

import javax.inject.Provider;

public class RentalsFragment extends BaseFragment implements MainSectionActions {

    public static RentalsFragment newInstance() {
        return new RentalsFragment();
    }

    @Override
    protected void injectDependencies() {
        BottomBarActivity  mainActivity  = (BottomBarActivity) getActivity();
        // The host must be a BottomBarActivity or the cast throws. The builder map is keyed by
        // builder class, and each Provider.get() returns a builder that is cast back to
        // RentalsSubcomponent.Builder.
        RentalsSubcomponent.Builder builder = (RentalsSubcomponent.Builder) ((Provider) (mainActivity.getActivityComponent().subcomponentBuidlers().get(RentalsSubcomponent.Builder.class))).get();
        builder.fragmentModule(new RentalsModule())
               .build()
               .inject(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_bottom_tab_rentals;
    }

    @Override
    public void onBottomBarTabReselected() {
    }
}
