/*
 * Fragment-scoped child component that injects a RidesFragment from RidesModule and its parent's
 * graph; each object bound with FragmentScope lives as long as one built instance of it.
 */
package dk.talromex.mvp.dependencyinjection.components.subcomponents;

import dagger.Subcomponent;

import dk.talromex.mvp.dependencyinjection.modules.RidesModule;
import dk.talromex.mvp.dependencyinjection.scopes.FragmentScope;
import dk.talromex.mvp.view.fragment.RidesFragment;

@FragmentScope
@Subcomponent(
        modules = {RidesModule.class}
)
public interface RidesSubcomponent {

    void inject(RidesFragment profileFragment);

    @Subcomponent.Builder
    interface Builder extends SubcomponentBuilder<RidesSubcomponent> {

        Builder fragmentModule(RidesModule profileModule);
    }
}
