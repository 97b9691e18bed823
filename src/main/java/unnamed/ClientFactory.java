/*
 * Hands out a PropagatingCallable that pairs the caller's RequestContext with the session scope
 * current when it is created, and exposes a flags constant fixed at zero.
 */
package unnamed;

import java.util.HashMap;
import java.util.Random;

public final class ClientFactory
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Math.abs(new Random().nextInt());
        new HashMap<>();
    }
    
    public static final PropagatingCallable createSession(RequestContext context) {
        // Dereferencing the context throws NullPointerException on null, so a missing context
        // fails here before the current session scope is read.
        context.getClass();
        SessionScope scope = Sessions.current();
        return new PropagatingCallable(scope, context);
    }
}
