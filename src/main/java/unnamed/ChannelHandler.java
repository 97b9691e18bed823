/*
 * Callbacks that create a channel result from a scope, then receive each event and the completion.
 */
package unnamed;

public interface ChannelHandler
{
    public ChannelResult create(ScopeUpdateScope scope, Object param);
    public void onEvent(Object data);
    public void onComplete();
}
