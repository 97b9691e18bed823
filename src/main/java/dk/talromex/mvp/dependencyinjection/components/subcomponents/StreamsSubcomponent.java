/*
 * Fragment-scoped child component that injects a StreamsFragment from StreamsModule and its
 * parent's bindings; both binders modules register its Builder, so either activity's component can
 * create it.
 */
package dk.talromex.mvp.dependencyinjection.components.subcomponents;

import dagger.Subcomponent;

import dk.talromex.mvp.dependencyinjection.modules.StreamsModule;
import dk.talromex.mvp.dependencyinjection.scopes.FragmentScope;
import dk.talromex.mvp.view.fragment.StreamsFragment;

@FragmentScope
@Subcomponent(
        modules = {StreamsModule.class}
)
public interface StreamsSubcomponent {

    void inject(StreamsFragment streamsFragment);

    @Subcomponent.Builder
    interface Builder extends SubcomponentBuilder<StreamsSubcomponent> {

        Builder fragmentModule(StreamsModule messagesModule);
    }
}
