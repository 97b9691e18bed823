package unnamed;

import java.util.List;

public final class SessionCountProvider implements Serializable2 {
    public static final SessionCountProvider INSTANCE = new SessionCountProvider();

    @Override
    public final Object getSessionCount() {
        // reading the list makes sure the registry is loaded
        List flags = FlagRegistry.ALL;
        // The runtime value is narrowed to int, so a count above Integer.MAX_VALUE wraps.
        return Integer.valueOf((int) AppRuntime.current.get().readSessionCount());
    }
}
