/*
 * Provides a descriptor that keeps only what its constructor passes to BaseDescriptor and ignores
 * every later change. Transforming calls such as createInstance and resolve return the same
 * instance. Its builder discards each setting and builds back to that same descriptor, so copying
 * through newBuilder never produces a new object. Queries answer with fixed values: no
 * capabilities and not suspend.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class EmptyDescriptor extends BaseDescriptor {

    /**
     * Non-static so that build can reach the enclosing descriptor; each setter returns the builder
     * unchanged, so chained calls are accepted and have no effect.
     */
    public final class EmptyDescriptor2 implements FunctionDescriptorLike.Builder<DescriptorType> {
        public EmptyDescriptor2() {
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setReturnType(ReceiverList type) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setSubstitution(Visibility substitution) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setDispatchReceiverParameter(ReceiverScope receiverParameter) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setNewName(EntryName newName) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder setPreserveSource() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder setCopyOverrides(OverrideMode copyOverrides) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setAdditionalAnnotations(ExtraInfo additionalAnnotations) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setKind(Capability.Builder kind) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setOwner(ClassDescriptor owner) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setSignatureChange() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setHidden() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder setValueParameters(List valueParameters) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder setDropOriginal() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setAnnotations(ItemCollection annotations) {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder setModality() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setOriginal() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setVisibilityChange() {
            return this;
        }

        @Override
        public FunctionDescriptorLike.Builder<DescriptorType> setDefaultValueParameters(TypeArguments originalTypeMap) {
            return this;
        }

        /**
         * Returns the descriptor that created this builder rather than a new one, whatever setters
         * were called.
         */
        @Override
        public FunctionDescriptorLike build() {
            return EmptyDescriptor.this;
        }
    }

    /**
     * All arguments are handed to BaseDescriptor; the class adds no state of its own.
     */
    public EmptyDescriptor(ClassDescriptor original, DescriptorType type, ItemCollection annotations, EntryName name, Capability.Builder kind, Flags source) {
        super(original, type, annotations, name, kind, source);
    }

    /**
     * Ignores all arguments and returns this descriptor as the new instance.
     */
    @Override
    public Instance createInstance(ItemCollection annotations, Capability.Builder kind, ClassDescriptor owner, FunctionDescriptorLike functionDescriptorLike, EntryName name, Flags source) {
        return this;
    }

    /**
     * Reports every capability key as absent by returning null.
     */
    @Override
    public <V> V getCapability(CapabilityKey.Key<V> capability) {
        return null;
    }

    @Override
    public boolean isSuspend() {
        return false;
    }

    /**
     * Resolution against any owner, type arguments or receiver leaves the descriptor as it is.
     */
    @Override
    public DescriptorType resolve(ClassDescriptor owner, TypeArguments typeParams, ReceiverScope receiver) {
        return this;
    }

    /**
     * Discards the given type parameters; nothing is stored.
     */
    @Override
    public void setTypeParameters(Collection<? extends Capability> typeParameters) {
    }

    /**
     * Each call creates a fresh builder, but every builder builds back to this same descriptor.
     */
    @Override
    public FunctionDescriptorLike.Builder<DescriptorType> newBuilder() {
        return new EmptyDescriptor2();
    }
}
