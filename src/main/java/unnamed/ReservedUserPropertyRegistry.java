/*
 * Provides two shared instances and two 15-entry arrays of reserved user property names and short
 * codes. It also has a stream opener that layers transforms over a backend stream, and two error
 * callbacks that always throw IllegalStateException with a descriptive message.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ReservedUserPropertyRegistry implements ErrorReporter, StreamOpener {
    public static final ReservedUserPropertyRegistry DEFAULT = new ReservedUserPropertyRegistry();
    public static final ReservedUserPropertyRegistry ALTERNATE = new ReservedUserPropertyRegistry();
    public static final String[] reservedUserPropertyNames = {"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
    public static final String[] reservedUserPropertyCodes = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Opens the URI on its backend and returns the outermost stream: the transformed stream when
     * at least one transform yields a filter, otherwise the raw backend stream.
     */
    public static final InputStream openStream(OpenRequest request) {
        InputStream stream = request.backend.openForRead(request.uri);
        ArrayList streams = new ArrayList<>();
        streams.add(stream);
        ArrayList transforms = request.transforms;
        if (!transforms.isEmpty()) {
            int mode = TransformedStream.MODE;
            ArrayList filters = new ArrayList<>();
            Iterator it = transforms.iterator();
            while (it.hasNext()) {
                StreamFilter filter = ((Transform) it.next()).wrap();
                // Transforms whose wrap returns null add nothing, and if all of them do, no
                // TransformedStream is created.
                if (filter != null) {
                    filters.add(filter);
                }
            }
            TransformedStream transformed;
            if (!filters.isEmpty()) {
                transformed = new TransformedStream(stream, filters);
            } else {
                transformed = null;
            }
            if (transformed != null) {
                streams.add(transformed);
            }
        }
        Iterator monitors = request.monitors.iterator();
        if (monitors.hasNext()) {
            ((StreamMonitor) monitors.next()).attach((InputStream) Lists.last(streams));
            throw null;
        }
        // Streams are kept innermost first, so reversing puts the last wrapper at index 0; with
        // [raw, transformed] the transformed stream is returned.
        Collections.reverse(streams);
        return (InputStream) streams.get(0);
    }

    @Override
    public void failOnUnknownVisibility(Capability capability) {
        StringBuilder sb = new StringBuilder();
        sb.append("Cannot infer visibility for ");
        sb.append(capability);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public void failIncompleteHierarchy(ContainerType container, ArrayList unknownSuperClasses) {
        StringBuilder sb = new StringBuilder();
        sb.append("Incomplete hierarchy for class ");
        sb.append(container.getName());
        sb.append(", unresolved classes ");
        sb.append(unknownSuperClasses);
        throw new IllegalStateException(sb.toString());
    }
}
