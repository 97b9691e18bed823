/*
 * Builds a script object named internal.remoteConfig on each call. Its getValue property is a
 * script function backed by a lookup over the stored config service and name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ConfigService service;
    public final String name;

    public RemoteConfigCallable(ConfigService service, String str) {
        this.service = service;
        this.name = str;
    }

    @Override
    public final Object call() {
        ConfigService remoteService = this.service;
        String name = this.name;
        // Each call creates a new lookup and object; nothing is cached between calls, so callers
        // that reuse the result must hold on to it themselves.
        RemoteConfigLookup lookup = new RemoteConfigLookup(remoteService, name);
        ScriptObject remoteConfig = new ScriptObject("internal.remoteConfig");
        ScriptFunction getValue = new ScriptFunction(remoteConfig, lookup);
        remoteConfig.properties.put("getValue", getValue);
        return remoteConfig;
    }
}
