/*
 * Makes the search-rides, account and streams fragment subcomponents children of the installing
 * component and puts each one's Builder into the SubcomponentBuilder map under its own Builder
 * class. Fragments in that activity fetch their builder from the map by class instead of through a
 * dedicated parent method.
 */
package dk.talromex.mvp.dependencyinjection.components.binders;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import dk.talromex.mvp.dependencyinjection.components.subcomponents.AccountSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SearchRidesSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.StreamsSubcomponent;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentBuilder;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SubcomponentKey;

@Module(subcomponents = {
        SearchRidesSubcomponent.class,
        AccountSubcomponent.class,
        StreamsSubcomponent.class,
})
public abstract class MainActivityBinders {

    // The key must equal the class the caller looks up; a lookup for a Builder not bound here,
    // such as RidesSubcomponent.Builder, finds no entry in the map.
    @Binds
    @IntoMap
    @SubcomponentKey(AccountSubcomponent.Builder.class)
    public abstract SubcomponentBuilder accountSubcomponent(AccountSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @SubcomponentKey(SearchRidesSubcomponent.Builder.class)
    public abstract SubcomponentBuilder searchRideSubcomponent(SearchRidesSubcomponent.Builder builder);

    @Binds
    @IntoMap
    @SubcomponentKey(StreamsSubcomponent.Builder.class)
    public abstract SubcomponentBuilder streamsSubcomponent(StreamsSubcomponent.Builder builder);

}
