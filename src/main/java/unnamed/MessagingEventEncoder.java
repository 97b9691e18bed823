/*
 * Encodes a MessagingEventWrapper by adding its event to the encoder context as the single field
 * messagingClientEvent, tagged with proto tag 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingEventEncoder implements EncoderInterface {
    public static final FieldInfo MESSAGING_CLIENT_EVENT;
    public static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();

    static {
        HashMap hashMap = ProtoTags.mapOf(ProtoField.class, new ProtoTag(1));
        // The field descriptor is built once in this static block and shared by every encode call.
        MESSAGING_CLIENT_EVENT = new FieldInfo("messagingClientEvent", ProtoTagMaps.freeze(hashMap));
    }

    @Override // unnamed.EncoderInterface
    public void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(MESSAGING_CLIENT_EVENT, ((MessagingEventWrapper) obj).event);
    }
}
