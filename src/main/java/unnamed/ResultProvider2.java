/*
 * Builds a result value for the held source. When the source is a ResultImpl, its current state's
 * value is passed on, otherwise null. The call to create also receives the params' context, the
 * params themselves and a key taken from the source's descriptor.
 */
package unnamed;

public final class ResultProvider2 implements Function0
{
    public final ResultHolder source;
    public final ResultParams params;

    public ResultProvider2(ResultHolder cache, ResultParams p2)
    {
        this.source = cache;
        this.params = p2;
    }

    @Override
    public final Object invoke()
    {
        Result result = this.source;

        ResultImpl impl;
        if (result instanceof ResultImpl)
        {
            impl = (ResultImpl) result;
        }
        else
        {
            impl = null;
        }

        ResultValue value = impl != null ? ((ResultImpl.State) impl.state.getValue()).value() : null;

        ResultValue defaultValue = ResultValue.DEFAULT;
        ResultParams params = this.params;

        return ((ResultValue.Factory) null).create(params.settings.context, value, params, ProviderKey.of(result.descriptor()));
    }
}
