/*
 * Holds an upstream flow together with a buffer capacity, a buffer handler and a context; it only
 * stores them and collects nothing itself.
 */
package unnamed;

public final class ContextualFlow<T>
{
    public final Flow<T> upstream;
    public final int capacity;
    public final BufferHandler handler;
    public final Describable context;

    public ContextualFlow(int capacity, BufferHandler handler, Describable context, Flow upstream)
    {
        this.upstream = upstream;
        this.capacity = capacity;
        this.handler = handler;
        this.context = context;
    }
}
