/*
 * Makes the rides, rentals, streams and account fragment subcomponents children of whichever
 * component installs this module, and registers each one's Builder in a map keyed by that
 * Builder's class. A fragment can then look up its builder by class, cast it to the concrete
 * Builder, optionally supply a module and call build(), without the parent declaring one factory
 * method per fragment.
 */
package dk.talromex.mvp.dependencyinjection.components.binders;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.talromex.mvp.dependencyinjection.components.subcomponents.AccountSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.RentalsSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.RidesSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.StreamsSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentBuilder;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentKey;

@Module(subcomponents = {
        RidesSubcomponent.class,
        RentalsSubcomponent.class,
        StreamsSubcomponent.class,
        AccountSubcomponent.class
})
public abstract class BottomBarActivityBinders {

    // Each @Binds method only upcasts the concrete Builder to SubcomponentBuilder; Dagger ignores
    // the method name and uses the key, so two bindings with the same key in one component would
    // clash.
    @Binds
    @IntoMap
    @SubcomponentKey(AccountSubcomponent.Builder.class)
    public abstract SubcomponentBuilder accountSubcomponent(AccountSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @SubcomponentKey(StreamsSubcomponent.Builder.class)
    public abstract SubcomponentBuilder messagesSubcomponent(StreamsSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @SubcomponentKey(RentalsSubcomponent.Builder.class)
    public abstract SubcomponentBuilder rentalsSubcomponent(RentalsSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @SubcomponentKey(RidesSubcomponent.Builder.class)
    public abstract SubcomponentBuilder ridesSubcomponent(RidesSubcomponent.Builder builder);

}
