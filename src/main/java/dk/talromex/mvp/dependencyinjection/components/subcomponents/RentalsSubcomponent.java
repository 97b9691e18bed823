/*
 * Fragment-scoped child component for RentalsFragment: its Builder may take a RentalsModule, which
 * has a no-argument constructor and can be omitted, and build() returns a subcomponent that
 * injects from that module and the parent.
 */
package dk.talromex.mvp.dependencyinjection.components.subcomponents;

import dagger.Subcomponent;

import dk.talromex.mvp.dependencyinjection.modules.RentalsModule;
import dk.talromex.mvp.dependencyinjection.scopes.FragmentScope;
import dk.talromex.mvp.view.fragment.RentalsFragment;

@FragmentScope
@Subcomponent(
        modules = {RentalsModule.class}
)
public interface RentalsSubcomponent {

    void inject(RentalsFragment profileFragment);

    @Subcomponent.Builder
    interface Builder extends SubcomponentBuilder<RentalsSubcomponent> {

        Builder fragmentModule(RentalsModule profileModule);
    }
}
