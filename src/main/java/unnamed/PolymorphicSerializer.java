/*
 * A polymorphic serializer for a base class. It carries no annotations, and its descriptor is
 * created on the first getDescriptor call by a lazily evaluated lambda that receives this
 * serializer. toString names the base class.
 */
package unnamed;

public final class PolymorphicSerializer<T> extends BasePolymorphicSerializer<T> {
    public final ClassReference<T> baseClass;
    public final EmptyList2 annotations;
    public final LazyValue descriptor;

    public PolymorphicSerializer(ClassReference<T> baseClass) {
        this.baseClass = baseClass;
        this.annotations = EmptyList2.INSTANCE;
        // Runs after baseClass is assigned, so the lambda can read it whenever the descriptor is
        // first requested.
        this.descriptor = LazySerializers.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambdas(3, this));
    }

    @Override
    public final ClassReference<T> getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("kotlinx.serialization.PolymorphicSerializer(baseClass: ");
        sb.append(this.baseClass);
        sb.append(')');
        return sb.toString();
    }
}
