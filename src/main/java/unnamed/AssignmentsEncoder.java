/*
 * Stateless encoder that writes a crash report's rollouts event by adding its assignments under
 * the field name "assignments", through one shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class AssignmentsEncoder implements EncoderInterface {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldName assignmentsKey = FieldName.of("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast throws ClassCastException if the object is not a rollouts event.
        CrashReport.Session.Event.Rollouts rollouts = (CrashReport.Session.Event.Rollouts) obj;
        ((EncoderContext) obj2).add(assignmentsKey, rollouts.assignments());
    }
}
