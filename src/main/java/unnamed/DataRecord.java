/*
 * Declares a record abstractly: subclasses supply its timing, origin, extra data and payload
 * through getters, and the nested Builder declares nothing.
 */
package unnamed;

public abstract class DataRecord {

    public abstract RecordContext getContext();

    public abstract Integer getCode();

    public abstract long getTime();

    public abstract long getUptime();

    public abstract RecordExtras getExtras();

    public abstract RecordSource getSource();

    public abstract byte[] getPayload();

    public abstract String getPayloadString();

    public abstract long getOffset();

    public abstract static class Builder {

    }
}
