/*
 * Fragment-scoped child component for SearchRidesFragment, built through the Builder that
 * MainActivityBinders registers; fragmentModule may be skipped, since SearchRidesModule has a
 * no-argument constructor.
 */
package dk.talromex.mvp.dependencyinjection.components.subcomponents;

import dagger.Subcomponent;

import dk.talromex.talromex.fragments.main.rides.SearchRidesFragment;
import dk.talromex.mvp.dependencyinjection.modules.SearchRidesModule;
import dk.talromex.mvp.dependencyinjection.scopes.FragmentScope;

@FragmentScope
@Subcomponent(
        modules = {SearchRidesModule.class}
)
public interface SearchRidesSubcomponent {

    void inject(SearchRidesFragment searchFragment);

    @Subcomponent.Builder
    interface Builder extends SubcomponentBuilder<SearchRidesSubcomponent> {

        Builder fragmentModule(SearchRidesModule searchModule);
    }
}
