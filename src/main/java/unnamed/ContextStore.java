/*
 * Contract to store a context id with a server id, expose a key, and clear.
 */
package unnamed;

public interface ContextStore {
    void clear();
    String getKey();
    void store(long contextId, String serverId);
}
