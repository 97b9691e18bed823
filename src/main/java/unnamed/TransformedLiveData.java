/*
 * LiveData whose value is the mapper applied to the source's current value, computed on each read
 * and not cached; with no source it yields the default value.
 */
package unnamed;

public final class TransformedLiveData<I, O> extends BaseLiveData<O> {
    public final O defaultValue;
    public final Mapper mapper;
    public SourceLiveData<I> source;

    public TransformedLiveData(Object object0, Mapper mapper0) {
        this.defaultValue = (O)object0;
        this.mapper = mapper0;
    }

    @Override
    public final O getValue() {
        SourceLiveData<I> source0 = this.source;
        if(source0 == null) {
            return this.defaultValue;
        }
        return (O)this.mapper.apply(source0.getValue());
    }
}
