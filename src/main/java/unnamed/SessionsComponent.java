/*
 * Component whose create hands the DependencyContainer to FirebaseSessionsRegistrar.a, and whose
 * float mapping returns its input unchanged.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponent implements FloatMapper, ResultProvider3 {
    @Override
    public Object create(DependencyContainer input) {
        return FirebaseSessionsRegistrar.a(input);
    }

    @Override
    public float map(float seconds) {
        return seconds;
    }
}
