/*
 * Declares the operations a collection handler offers over a context and options. These are
 * reading items, hidden and pending lists, applying items, actions, pending entries and overrides,
 * and resolving an entry. A nested defaults holder supplies a singleton and a fallback handler.
 */
package unnamed;

import java.util.ArrayList;

public interface CollectionHandler {
    /**
     * Gives code that has only the interface a way to reach the defaults holder.
     */
    CollectionHandler.HandlerDefaults DEFAULTS = CollectionHandler.HandlerDefaults.INSTANCE;

    ArrayList getItems(HandlerContext context, HandlerOptions options);

    void applyItems(HandlerContext context, ArrayList items, HandlerOptions options);

    ArrayList getHidden(HandlerContext context, HandlerOptions options);

    ResolvedEntry resolveEntry(HandlerContext context, ResolvedEntry entry, HandlerOptions options);

    void applyAction(HandlerContext context, EntryName name, ActionTarget target, HandlerOptions options);

    ArrayList getPending(HandlerContext context, HandlerOptions options);

    void applyPending(HandlerContext context, EntryName name, ArrayList items, HandlerOptions options);

    void applyOverrides(HandlerContext context, EntryName name, ArrayList items, HandlerOptions options);

    public static final class HandlerDefaults {
        public static final CollectionHandler.HandlerDefaults INSTANCE = new CollectionHandler.HandlerDefaults();
        /**
         * FALLBACK is created once when the holder class loads and is shared by all users.
         */
        public static final FallbackHandler FALLBACK = new FallbackHandler();
    }
}
