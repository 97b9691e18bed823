/*
 * Encodes a session event as a session-start record with three named fields: the event type,
 * written as SESSION_START whatever the event holds, then the session data and the application
 * info taken from the event. Field descriptors are built once at class load, and INSTANCE is the
 * shared encoder.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements EncoderInterface {
   public static final SessionStartEncoder INSTANCE = new SessionStartEncoder();
   public static final EncodedField eventTypeName;
   public static final EncodedField sessionDataName;
   public static final EncodedField applicationInfoName;

   static {
      eventTypeName = EncodedField.named("eventType");
      sessionDataName = EncodedField.named("sessionData");
      applicationInfoName = EncodedField.named("applicationInfo");
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      EncoderSink sink = (EncoderSink) context;
      SessionEvent event = (SessionEvent) value;
      sink.add(eventTypeName, SessionEventType.SESSION_START);
      sink.add(sessionDataName, event.sessionData);
      sink.add(applicationInfoName, event.applicationInfo);
   }
}
