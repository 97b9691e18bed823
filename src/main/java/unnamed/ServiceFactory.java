/*
 * Injection factory that assembles a new SyncService whenever get() is called, pulling each
 * dependency from its provider at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements InstanceFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<AppConfig> configProvider;
    public final ValueProvider<PreferenceStore> preferencesProvider;
    /**
     * Untyped provider; get() casts its result to DispatcherSet, so any other type fails there
     * with ClassCastException.
     */
    public final LazyProvider dispatchersProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<TimeSource> clockProvider;
    public final ValueProvider<EventRecorder> analyticsProvider;

    public ServiceFactory(ValueProvider<Context> contextProvider, ValueProvider<AppConfig> configProvider, ValueProvider<PreferenceStore> preferencesProvider, LazyProvider dispatchersProvider, ValueProvider<Executor> executorProvider, ValueProvider<TimeSource> clockProvider, ValueProvider<EventRecorder> analyticsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.preferencesProvider = preferencesProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow SyncService's constructor order. EventBuffer and RetryPolicy are
        // created fresh on every call, so no two services share them, while provider values are
        // shared only if a provider returns the same object.
        return new SyncService(this.contextProvider.get(), this.configProvider.get(), this.preferencesProvider.get(), (DispatcherSet) this.dispatchersProvider.get(), this.executorProvider.get(), this.clockProvider.get(), new EventBuffer(), new RetryPolicy(), this.analyticsProvider.get());
    }
}
