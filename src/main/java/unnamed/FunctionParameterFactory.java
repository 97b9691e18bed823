/*
 * Produces constructors for a type alias by adapting each constructor of the alias's target class.
 * Each constructor is substituted through a TypeSwapper built from the alias's expanded type and
 * wrapped in an AliasConstructor owned by the alias. It then gets substituted value parameters, a
 * return type that carries the alias as abbreviation, an optional dispatch receiver and renamed
 * context receivers. Constructors whose substitution yields null are dropped, and an alias with no
 * target class yields EmptyList2. A new list is built on every invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionParameterFactory implements fd5 {
    public final TypeAliasBase owner;

    public FunctionParameterFactory(TypeAliasBase typeAliasBase) {
        this.owner = typeAliasBase;
    }

    @Override
    public final Object invoke() {
        TypeAliasBase owner = this.owner;
        // The owner must be a ProtoTypeAlias; any other TypeAliasBase fails this cast.
        ProtoTypeAlias typeAlias = (ProtoTypeAlias) owner;
        ClassNode targetClass = typeAlias.getTargetClass();
        EmptyList2 emptyList2 = EmptyList2.INSTANCE;
        if (targetClass == null) {
            return emptyList2;
        }
        Collection<ConstructorNode> constructors = targetClass.getConstructors();
        constructors.getClass();
        Iterable<ConstructorNode> iterable = (Iterable) constructors;
        ArrayList list = new ArrayList<>();
        for (ConstructorNode constructor : iterable) {
            AliasConstructor.Factory factory = AliasConstructor.FACTORY;
            StorageHandle storage = owner.storage;
            // These getClass calls act as null checks on the constructor, the factory and the
            // storage handle.
            constructor.getClass();
            factory.getClass();
            storage.getClass();
            TypeSwapper substitutor;
            // The target class is read again for each constructor, so a new substitutor is built
            // from the expanded type on every iteration.
            if (typeAlias.getTargetClass() == null) {
                substitutor = null;
            } else {
                substitutor = TypeSwapper.create(typeAlias.getExpandedType());
            }
            AliasConstructor functionDescriptorImpl;
            if (substitutor != null) {
                // A null result from substitute skips this constructor.
                ConstructorNode substituted = constructor.substitute(substitutor);
                if (substituted != null) {
                    AnnotationSet annotations = constructor.getAnnotations();
                    CallableDeclaration.Kind kind = constructor.getKind();
                    kind.getClass();
                    SourceElementRef source = owner.getSource();
                    source.getClass();
                    // The descriptor is created before its parameters exist because
                    // substituteValueParameters takes it as an argument; initialize at the end
                    // completes it.
                    functionDescriptorImpl = new AliasConstructor(storage, owner, substituted, null, annotations, kind, source);
                    List<ValueParamNode> valueParameters = constructor.getValueParameters();
                    if (valueParameters == null) {
                        DescriptorOps.reportNull(28);
                        throw null;
                    }
                    ArrayList parameters = DescriptorOps.substituteValueParameters(functionDescriptorImpl, valueParameters, substitutor, false, false, null);
                    // A null parameter list also drops the constructor, even though a descriptor
                    // was already created for it.
                    if (parameters != null) {
                        // Takes the lower bound of the substituted constructor's unwrapped return
                        // type and tags it with the alias's default type through withAbbreviation.
                        SimpleTypeRef returnType = SimpleTypeOps.withAbbreviation(FlexibleTypeOps.lowerBound(substituted.getReturnType().unwrap()), typeAlias.getDefaultType());
                        ReceiverParamNode dispatchReceiver = constructor.getDispatchReceiverParameter();
                        VarianceKind invariant = VarianceKind.INVARIANT;
                        AnnotationSet emptyAnnotations = AnnotationSet.Defaults.EMPTY;
                        // A dispatch receiver is made only when the original constructor has one;
                        // its type is substituted as invariant and it gets an empty annotation
                        // set.
                        ReceiverParamImpl dispatchReceiverParam = dispatchReceiver != null ? ReceiverFactory.createDispatchReceiver(functionDescriptorImpl, substitutor.substitute(dispatchReceiver.getType(), invariant), emptyAnnotations) : null;
                        ClassNode owningClass = typeAlias.getTargetClass();
                        List contextReceivers;
                        if (owningClass != null) {
                            Iterable receivers = constructor.getContextReceiverParameters();
                            receivers.getClass();
                            int capacity = CollectionFactory.sizeOrDefault(receivers, 10);
                            ArrayList receiverList = new ArrayList<>(capacity);
                            int index = 0;
                            for (Object o : receivers) {
                                int next = index + 1;
                                // The index is checked for int overflow before it is used in a
                                // name.
                                if (index < 0) {
                                    CollectionFactory.indexOverflow();
                                    throw null;
                                }
                                ContextReceiverNode receiver = (ContextReceiverNode) o;
                                TypeRef type = substitutor.substitute(receiver.getType(), invariant);
                                ReceiverValueNode value = receiver.getValue();
                                value.getClass();
                                NameRef label = ((ContextReceiverValue) value).getLabel();
                                // The label of the original receiver value carries over, while the
                                // new receiver is tied to the alias's target class.
                                ContextClassReceiver classReceiver = new ContextClassReceiver(owningClass, type, label);
                                RegexRef pattern = ReservedNames.PATTERN;
                                // Each context receiver gets a synthesized name made of the
                                // reserved prefix, an underscore and its position, so the first
                                // two end in _0 and _1.
                                NameRef name = NameRef.identifier(ReservedNames.CONTEXT_RECEIVER_PREFIX + "_" + index);
                                receiverList.add(new ReceiverParamImpl(owningClass, classReceiver, emptyAnnotations, name));
                                index = next;
                            }
                            contextReceivers = receiverList;
                        } else {
                            contextReceivers = emptyList2;
                        }
                        // Type parameters come from the alias, modality is always FINAL and
                        // visibility is the alias's, whatever the original constructor declared.
                        functionDescriptorImpl.initialize(dispatchReceiverParam, null, contextReceivers, owner.getDeclaredTypeParameters(), parameters, returnType, ModalityKind.FINAL, owner.visibility);
                    } else {
                        functionDescriptorImpl = null;
                    }
                } else {
                    functionDescriptorImpl = null;
                }
            } else {
                functionDescriptorImpl = null;
            }
            if (functionDescriptorImpl != null) {
                list.add(functionDescriptorImpl);
            }
        }
        return list;
    }
}
