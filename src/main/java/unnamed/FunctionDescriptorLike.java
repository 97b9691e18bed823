/*
 * Declares the read side and the copy builder of a function-like callable member. A caller gets a
 * Builder from newCopyBuilder, applies setters and calls build to obtain a modified descriptor;
 * each setter returns a builder so calls can be chained. getOriginal,
 * getInitialSignatureDescriptor and substitute each return another descriptor of this same
 * interface.
 */
package unnamed;

import java.util.List;

public interface FunctionDescriptorLike extends CallableMember {

    /**
     * Setters typed Builder<D> keep D through a chain. The raw-typed setHiddenToOvercomeClash,
     * setHiddenForResolution, setDropOriginal and setOriginal lose it, so build after them returns
     * a raw type unless the chain is cast.
     */
    interface Builder<D extends FunctionDescriptorLike> {
        Builder<D> setKind(CallableMember.Kind kind);

        Builder<D> setValueParameters(List<ValueParameter> parameters);

        D build();

        Builder<D> setVisibility(MemberVisibility visibility);

        Builder<D> setSignatureChange();

        Builder<D> setModality(MemberModality modality);

        Builder<D> setSubstitution(SubstitutionSpec substitution);

        Builder setHiddenToOvercomeClash();

        Builder<D> setPreserveSource();

        Builder setHiddenForResolution();

        Builder<D> setDispatchReceiverParameter(ReceiverParameter receiverParameter);

        Builder<D> setAdditionalAnnotations(AnnotationSet annotations);

        Builder setDropOriginal();

        Builder<D> setReturnType(ValueType returnType);

        Builder<D> setJustForTypeSubstitution();

        Builder<D> setOwner(Declaration newOwner);

        Builder<D> setNewName(EntryName name);

        Builder setOriginal(SourceMember original);

        Builder<D> setCopyOverrides();
    }

    Builder<? extends FunctionDescriptorLike> newCopyBuilder();

    boolean isActual();

    FunctionDescriptorLike getOriginal();

    FunctionDescriptorLike getInitialSignatureDescriptor();

    FunctionDescriptorLike substitute(Substitutor substitutor);

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isExpect();

    boolean isExternal();
}
