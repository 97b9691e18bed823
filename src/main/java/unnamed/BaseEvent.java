/*
 * Abstract encoder base that passes 14 to its parent and exposes a delegate snapshot.
 */
package unnamed;

public abstract class BaseEvent extends AbstractEncoder {
    public BaseEvent() {
        super(14);
    }

    public abstract ByteSnapshot getDelegate();
}
