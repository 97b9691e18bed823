/*
 * Builds a resource set by opening a stream for each known resource key and keeping an entry for
 * every key that yields one. It then builds one shared loader context around that set and has each
 * entry load through it. The getClass calls throw on a null options, iterable, listener or handler
 * before any loading starts.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Set;

public final class ResourceSetLoader implements PublicationSource {

    public final ResourceLoader resourceLoader = new ResourceLoader();

    @Override
    public final ResourceSet create(
            Scope scope,
            Options options,
            Iterable iterable,
            Listener listener,
            Handler handler,
            boolean z
    ) {
        options.getClass();
        iterable.getClass();
        listener.getClass();
        handler.getClass();

        // Wraps ResourceLoader.loadResource as a function from a path to an input stream.
        LoaderFunction loaderFunction = new LoaderFunction(1, this.resourceLoader, ResourceLoader.class, "loadResource", "loadResource(Ljava/lang/String;)Ljava/io/InputStream;", 0);
        ArrayList arrayList = new ArrayList();
        Set<ResourceKey> set = ResourceKeys.keys;
        set.getClass();
        for (ResourceKey resourceKey : (Iterable<ResourceKey>) set) {
            ResourceNames.INSTANCE.getClass();
            InputStream inputStream = (InputStream) loaderFunction.invoke(ResourceNames.toPath(resourceKey));
            // Keys with no stream are skipped, and so are entries that the factory returns as
            // null.
            ResourceEntry resourceEntryCreate = inputStream != null ? ResourceEntry.Factory.create(resourceKey, scope, options, inputStream) : null;
            if (resourceEntryCreate != null) {
                arrayList.add(resourceEntryCreate);
            }
        }
        ResourceSet resourceSet = new ResourceSet(arrayList);
        SourceFactory sourceFactory = new SourceFactory(scope, options);
        // The context is built only after every entry exists, because it takes the finished set.
        LoaderContext loaderContext = new LoaderContext(scope, options, new ListHolder(resourceSet), new Cache(options, sourceFactory, ResourceNames.INSTANCE), resourceSet, iterable, sourceFactory, handler, listener, ResourceNames.INSTANCE.settings, null, new SessionTracker(scope), 851968);
        // Entries load in the order they were added, each through the same shared context.
        for (ResourceEntry resourceEntry : (ArrayList<ResourceEntry>) arrayList) {
            resourceEntry.load(loaderContext);
        }
        return resourceSet;
    }
}
