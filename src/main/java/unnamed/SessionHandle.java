/*
 * Encoder that also exposes a SessionState and attaches a SessionOwner.
 */
package unnamed;

public interface SessionHandle extends ValueEncoder, StructureEncoder {
    SessionState getState();

    void attach(SessionOwner sessionOwner);
}
