/*
 * Combines the sender and receiver roles and exposes a default buffer size that is read once from
 * a system property.
 */
package unnamed;

public interface BufferedChannel<E> extends ChannelSender<E>, ChannelReceiver<E> {

    Defaults Companion = Defaults.$$INSTANCE;

    public static final class Defaults {
        /**
         * Falls back to 64 when unset; the upper limit passed in is below Integer.MAX_VALUE, so
         * the int cast cannot overflow for values within the limits.
         */
        public static final int DEFAULT_BUFFER_SIZE = (int)
                ConflateChannel.readLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
        public static final Defaults $$INSTANCE;

        static {
            $$INSTANCE = new Defaults();
        }
    }
}
