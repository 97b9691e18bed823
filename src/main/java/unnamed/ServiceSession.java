/*
 * Session contract with operations to configure, attach a listener, start, stop and release, plus
 * nested info and factory types.
 */
package unnamed;

public interface ServiceSession {

    void setConfig(SessionConfig config);

    void setListener(SessionListener listener);

    void start();

    void stop();

    void release();

    public abstract static class Info {
        public abstract SessionToken getSession();

        public abstract int getPriority();
    }

    public interface Factory {
        CreatedSession create(SessionRegistry.Entry info);
    }
}
