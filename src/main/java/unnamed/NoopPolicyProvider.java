/*
 * Registry that finds nothing. Each lookup null-checks its inputs and fields and then returns
 * null, collectInto adds nothing, and isCustomized reports false.
 */
package unnamed;

import java.util.List;

public final class NoopPolicyProvider extends SerializerRegistry
{

    public final PolicyTable primaryPolicy = PolicyTable.DEFAULT;
    public final PolicyTable quinaryPolicy;
    public final PolicyTable quaternaryPolicy;
    public final PolicyTable secondaryPolicy;
    public final PolicyTable tertiaryPolicy;

    @Override
    public final void collectInto(RegistryCollector collector)
    {
        // The getClass calls only throw NullPointerException for a null field; their results are
        // discarded.
        primaryPolicy.getClass();
        secondaryPolicy.getClass();
        tertiaryPolicy.getClass();
        quinaryPolicy.getClass();
    }

    @Override
    public final <T> TypeSerializer<T> findSerializer(TypeToken<T> type, List<? extends TypeSerializer<?>> list)
    {
        type.getClass();
        primaryPolicy.getClass();
        return null;
    }

    @Override
    public final boolean isCustomized()
    {
        return false;
    }

    @Override
    public final <T> ReadStrategy<T> findReadStrategy(TypeToken<? super T> type, String s)
    {
        type.getClass();
        quaternaryPolicy.getClass();
        quinaryPolicy.getClass();
        Casts.checkArity(1, null);
        return null;
    }

    @Override
    public final <T> WriteStrategy<T> findWriteStrategy(TypeToken<? super T> type, T obj)
    {
        type.getClass();
        // A null obj throws NullPointerException here.
        obj.getClass();
        // A value that is not an instance of type returns null early, and matching values also end
        // in null below.
        if (!type.isInstance(obj))
        {
            return null;
        }
        secondaryPolicy.getClass();
        tertiaryPolicy.getClass();
        Casts.checkArity(1, null);
        return null;
    }

    public NoopPolicyProvider()
    {
        super(22);
        // The initializer of primaryPolicy runs before this body, so all five fields end up as
        // PolicyTable.DEFAULT.
        secondaryPolicy = primaryPolicy;
        tertiaryPolicy = secondaryPolicy;
        quaternaryPolicy = tertiaryPolicy;
        quinaryPolicy = quaternaryPolicy;
    }
}
