/*
 * On failure, completes the channel with the unit value and returns that value. The Throwable
 * argument is cast but not otherwise read.
 */
package unnamed;

public final class ErrorForwarder implements OneArgFunction {

    public final CompletionChannel channel;

    public ErrorForwarder(CompletionChannel completionChannel)
    {
        channel = completionChannel;
    }

    @Override
    public final Object invoke(Object obj)
    {
        obj = (Throwable)obj;
        Object unit = UnitValue.INSTANCE;
        channel.complete(unit);
        return unit;
    }
}
