/*
 * Base for named elements that attach to a host and hold an owning notification builder.
 */
package unnamed;

public abstract class Element {
    public NotificationBuilder owner;

    public abstract void attach(ElementHost host);

    public abstract String getName();
}
