/*
 * Builds a new ot3 on every get call from five injected providers, reading each once in the order
 * executor, config, converter, cache and scope. The converter's result is cast to hbe. This class
 * caches nothing, so repeated calls construct repeated instances.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionFactory implements ds4 {
    public final fx9<Executor> executorProvider;
    public final fx9<co0> configProvider;
    public final iib converterProvider;
    public final fx9<pm4> cacheProvider;
    public final fx9<ivc> scopeProvider;

    public SessionFactory(fx9 provider, fx9 provider2, iib iibProvider, fx9 provider3, fx9 provider4) {
        this.executorProvider = provider;
        this.configProvider = provider2;
        this.converterProvider = iibProvider;
        this.cacheProvider = provider3;
        this.scopeProvider = provider4;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        co0 provider2 = this.configProvider.get();
        hbe provider3 = (hbe)this.converterProvider.get();
        pm4 provider4 = this.cacheProvider.get();
        ivc provider5 = this.scopeProvider.get();

        return new ot3(executor, provider2, provider3, provider4, provider5);
    }
}
