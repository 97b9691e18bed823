/*
 * Builds member entities (constructors, functions and properties, with their value parameters and
 * context receivers) from serialized proto messages, within one MemberContext that supplies the
 * name and type tables, storage and the owning entity. Each create method reads a packed flags int
 * through ProtoFlags fields and wraps annotations in lazy sets created only when a flag says
 * annotations exist. It then creates the entity and opens a child context owned by that entity, so
 * that type and value parameters resolve against it, and initializes the entity last. The
 * parameter methods need the context's owner to be a CallableEntity, and createConstructor needs
 * it to be a ClassEntity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeDescriptorFactory {
	
	/**
	 * Source of the tables, storage, type reader and owner entity for every method here; child
	 * factories each get their own context.
	 */
	public final MemberContext context;
	public final AnnotationReader typeResolver;
	
	public TypeDescriptorFactory(MemberContext c) {
		this.context = c;
		MemberComponents components = c.components;
		// This reader is used only by createProperty, to read a delegated property's annotations
		// at once instead of lazily.
		typeResolver = new AnnotationReader(components.module, components.classLocator);
	}
	
	/**
	 * A package entity gets a new PackageOwner built from this context's tables, a deserialized
	 * class returns its stored container, and any other entity gives null, which turns off
	 * annotation loading for parameters.
	 */
	public final OwnerContainer resolveOwnerInfo(Entity c) {
		if (c instanceof PackageEntity) {
			MemberContext context = this.context;
			return new OwnerContainer.PackageOwner(((PackageEntity) c).packageName(), context.nameTable, context.typeTable, context.containerSource);
		}
		if (c instanceof DeserializedClassEntity) {
			return ((DeserializedClassEntity) c).ownerContainer;
		}
		return null;
	}
	
	/**
	 * Builds context receivers from one TypeProto each, matched by position with an optional
	 * ValueParameterProto in index that supplies flags. Receivers for which contextReceiver
	 * returns null are dropped, so the result can be shorter than proto while positions still
	 * count every item.
	 */
	public final ArrayList createValueParameters(List proto, List index, GeneratedMessage.Extendable kinds, CallableKind kind) {
		MemberContext c = this.context;
		CallableEntity container = (CallableEntity) c.owner;
		Entity owner = container.containingEntity();
		OwnerContainer containingDeclaration = resolveOwnerInfo(owner);
		ArrayList destination = new ArrayList<>();
		Iterator iterator = proto.iterator();
		int parameterPosition = 0;
		while (iterator.hasNext()) {
			Object item = iterator.next();
			int nextPosition = parameterPosition + 1;
			// The position can turn negative only after int overflow, that is after more than
			// Integer.MAX_VALUE items.
			if (parameterPosition < 0) {
				CollectionFactory.throwIndexOverflow();
				throw null;
			}
			TypeProto parameter = (TypeProto) item;
			// When index is shorter than proto, getOrNull gives null; the flags then default to 0
			// and no annotations are loaded.
			ValueParameterProto indexHolder = (ValueParameterProto) CollectionExtensions.getOrNull(parameterPosition, index);
			// Bit 1 of bitField shows whether the flags field was set; without it the flags count
			// as 0.
			int parameterFlags = indexHolder != null && (indexHolder.bitField & 1) == 1 ? indexHolder.flags : 0;
			// The loader needs the owner container and this receiver's position to find its
			// annotations, so without a container the receiver gets EMPTY.
			AnnotationSet ownerFunctionAnnotations = containingDeclaration != null && ProtoFlags.HAS_ANNOTATIONS.get(parameterFlags).booleanValue()
					? new LazyAnnotationSet(c.components.storage, new ContextReceiverAnnotationsLoader(this, containingDeclaration, kinds, kind, parameterPosition, indexHolder))
					: AnnotationSet.Companion.EMPTY;
			ReceiverParameter receiver = EntityFactory.contextReceiver(container, c.typeReader.type(parameter), null, ownerFunctionAnnotations, parameterPosition);
			if (receiver != null) {
				destination.add(receiver);
			}
			parameterPosition = nextPosition;
		}
		return destination;
	}
	
	/**
	 * When the annotation flag is off, EMPTY is returned and no loader is created; otherwise the
	 * loader runs only when the lazy set is first read from storage.
	 */
	public final AnnotationSet createAnnotationsFor(GeneratedMessage.Extendable kinds, int flags, CallableKind kind) {
		if (!ProtoFlags.HAS_ANNOTATIONS.get(flags)) {
			return AnnotationSet.Companion.EMPTY;
		}
		return new LazyAnnotationSet(this.context.components.storage, new CallableAnnotationsLoader(this, kinds, kind));
	}
	
	/**
	 * Builds annotations with a PropertyFieldAnnotationsLoader; createProperty calls it with
	 * isDelegate false for the backing field set and true for the delegate field set.
	 */
	public final AnnotationSet createGetterAnnotations(PropertyProto proto, boolean isDelegate) {
		if (!ProtoFlags.HAS_ANNOTATIONS.get(proto.flags)) {
			return AnnotationSet.Companion.EMPTY;
		}
		return new LazyAnnotationSet(this.context.components.storage, new PropertyFieldAnnotationsLoader(this, isDelegate, proto));
	}
	
	/**
	 * Builds a constructor of the owning class. Annotations are loaded with the FUNCTION kind, the
	 * return type is the class's default type, isExpect is copied from the class, and an absent
	 * visibility becomes PRIVATE.
	 */
	public final ConstructorEntity createConstructor(ConstructorProto proto, boolean isPrimary) {
		MemberContext c = this.context;
		ClassEntity classEntity = (ClassEntity) c.owner;
		int flags = proto.flags;
		CallableKind kind = CallableKind.FUNCTION;
		AnnotationSet ownerFunctionAnnotations = createAnnotationsFor(proto, flags, kind);
		NameTable nameTable = c.nameTable;
		TypeTable typeTable = c.typeTable;
		VersionRequirementTable versionRequirements = c.versionRequirements;
		ContainerSource containerSource = c.containerSource;
		MemberEntity.Kind declarationKind = MemberEntity.Kind.DECLARATION;
		ConstructorEntity q = new ConstructorEntity(classEntity, null, ownerFunctionAnnotations, isPrimary, declarationKind, proto, nameTable, typeTable, versionRequirements, containerSource, null);
		// The child context gets an empty type-parameter list and the new constructor as owner, so
		// the value parameters built next are owned by the constructor; q must exist before this
		// step.
		TypeDescriptorFactory memberFactory = MemberContext.child(c, q, EmptyList2.INSTANCE).memberFactory;
		List valueParameters = memberFactory.createValueParameterDescriptors(proto.valueParameters, proto, kind);
		VisibilityProto visibility = (VisibilityProto) ProtoFlags.VISIBILITY.get(proto.flags);
		DeclaredVisibility resolvedVisibility;
		// An absent visibility becomes PRIVATE.
		resolvedVisibility = visibility == null ? DeclaredVisibilities.PRIVATE : ProtoEnumMapper.toVisibility(visibility);
		q.initialize(valueParameters, resolvedVisibility);
		q.setReturnType(classEntity.defaultType());
		q.isExpect = classEntity.isExpect();
		// Parameter names count as stable unless the proto sets the unstable-names flag.
		q.hasStableParameterNames = !ProtoFlags.IS_CONSTRUCTOR_WITH_UNSTABLE_NAMES.get(proto.flags);
		return q;
	}
	
	/**
	 * Builds a function entity: it works out the flags and annotations, creates the entity, opens
	 * a child context with the function's type parameters, resolves the receivers, parameters and
	 * return type in that context, initializes the entity and copies the boolean modifier flags.
	 */
	public final FunctionEntity createFunction(FunctionProto proto) {
		MemberContext c = this.context;
		NameTable nameTable = c.nameTable;
		TypeTable typeTable = c.typeTable;
		int flags;
		if ((proto.bitField & 1) == 1) {
			flags = proto.flags;
		} else {
			// converts the legacy flag layout
			int oldFlags = proto.oldFlags;
			// The low 6 bits are kept, bits 6 and 7 are dropped and the rest moves down by 2; for
			// example 0x1C5 becomes 0x05 + (1 << 6) = 0x45.
			flags = (oldFlags >> 8 << 6) + (oldFlags & 0x3f);
		}
		CallableKind kind = CallableKind.FUNCTION;
		AnnotationSet ownerFunctionAnnotations = createAnnotationsFor(proto, flags, kind);
		int bitField = proto.bitField;
		// Receiver annotations are created only when bit 0x20 or 0x40 of bitField is set;
		// otherwise the receiver gets EMPTY.
		AnnotationSet receiverAnnotations = (bitField & 0x20) == 32 || (bitField & 0x40) == 64
				? new TargetedLazyAnnotationSet(c.components.storage, new ReceiverAnnotationsLoader(this, proto, kind))
				: AnnotationSet.Companion.EMPTY;
		// Only a function whose qualified name equals SUSPEND_FUNCTION_NAME gets the empty
		// version-requirement table; every other function keeps the context's table.
		VersionRequirementTable versionRequirements = EntityNames.qualifiedName(c.owner).child(NameLookup.nameAt(nameTable, proto.nameId)).equals(BuiltInNames.SUSPEND_FUNCTION_NAME)
				? VersionRequirementTable.EMPTY
				: c.versionRequirements;
		FunctionEntity function = new FunctionEntity(c.owner, null, ownerFunctionAnnotations, NameLookup.nameAt(nameTable, proto.nameId),
				ProtoEnumMapper.toMemberKind((MemberKindProto) ProtoFlags.MEMBER_KIND.get(flags)), proto, c.nameTable, typeTable,
				versionRequirements, c.containerSource, null);
		// The child context has the function's own type parameters, so its receiver, parameter and
		// return types can refer to them.
		MemberContext childContext = MemberContext.child(c, function, proto.typeParameters);
		TypeDescriptorFactory memberFactory = childContext.memberFactory;
		TypeReader typeReader = childContext.typeReader;
		TypeProto receiverProto = ProtoTypeTables.functionReceiverType(proto, typeTable);
		DispatchReceiver noDispatchReceiver = null;
		TypeRef receiverType;
		ReceiverParameter extensionReceiverParameter;
		// An extension receiver is created only when the proto has a receiver type and the reader
		// resolves it to a non-null type.
		if (receiverProto != null && (receiverType = typeReader.type(receiverProto)) != null) {
			extensionReceiverParameter = EntityFactory.extensionReceiver(function, receiverType, receiverAnnotations);
		} else {
			extensionReceiverParameter = null;
		}
		Entity owner = c.owner;
		ClassEntity classDescriptor;
		if (owner instanceof ClassEntity) {
			classDescriptor = (ClassEntity) owner;
		} else {
			classDescriptor = null;
		}
		// Members of a class get the class's this-receiver as dispatch receiver; functions owned
		// by anything else get null.
		DispatchReceiver dispatchReceiver = classDescriptor != null ? classDescriptor.thisReceiver() : noDispatchReceiver;
		// Context receivers come from the child factory, so they are owned by the new function and
		// not by the outer owner.
		ArrayList contextReceivers = memberFactory.createValueParameters(ProtoTypeTables.functionContextReceivers(proto, typeTable), proto.contextParameters, proto, kind);
		List typeParameters = typeReader.ownTypeParameters();
		function.initialize(extensionReceiverParameter, dispatchReceiver, contextReceivers, typeParameters,
				memberFactory.createValueParameterDescriptors(proto.valueParameters, proto, kind),
				typeReader.type(ProtoTypeTables.functionReturnType(proto, typeTable)),
				ModalityMapper.toModality((ModalityProto) ProtoFlags.MODALITY.get(flags)),
				ProtoEnumMapper.toVisibility((VisibilityProto) ProtoFlags.VISIBILITY.get(flags)), NoUserData.INSTANCE);
		function.isOperator = ProtoFlags.IS_OPERATOR.get(flags);
		function.isInfix = ProtoFlags.IS_INFIX.get(flags);
		function.isExternal = ProtoFlags.IS_EXTERNAL_FUNCTION.get(flags);
		function.isInline = ProtoFlags.IS_INLINE.get(flags);
		function.isTailrec = ProtoFlags.IS_TAILREC.get(flags);
		function.isSuspend = ProtoFlags.IS_SUSPEND.get(flags);
		function.isExpect = ProtoFlags.IS_EXPECT_FUNCTION.get(flags);
		function.hasStableParameterNames = !ProtoFlags.IS_FUNCTION_WITH_UNSTABLE_NAMES.get(flags);
		return function;
	}
	
	/**
	 * Builds a property entity with its types, getter, setter, constant or annotation-default
	 * initializer and field annotation sets. The getter's return type comes from setTypes, so
	 * setTypes has to run before the getter is set up.
	 */
	public final PropertyEntity createProperty(PropertyProto proto, boolean isDelegated) {
		MemberContext c = this.context;
		NameTable nameTable = c.nameTable;
		TypeTable typeTable = c.typeTable;
		int flags;
		if ((proto.bitField & 1) == 1) {
			flags = proto.flags;
		} else {
			// converts the legacy flag layout
			int oldFlags = proto.oldFlags;
			flags = (oldFlags >> 8 << 6) + (oldFlags & 0x3f);
		}
		AnnotationSet empty = AnnotationSet.Companion.EMPTY;
		AnnotationSet delegateAnnotations;
		// A delegated property reads its annotations at once through typeResolver, giving EMPTY
		// when there are none; any other property gets the lazy set from createAnnotationsFor.
		if (isDelegated) {
			Iterable annotationProtos = proto.annotations;
			// The list is sized from the source, or 10 when the source size is not known.
			ArrayList annotationIds = new ArrayList<>(CollectionFactory.sizeOrDefault(annotationProtos, 10));
			for (AnnotationProto it : (Iterable<AnnotationProto>) annotationProtos) {
				annotationIds.add(typeResolver.read(it, nameTable));
			}
			if (annotationIds.isEmpty()) {
				delegateAnnotations = empty;
			} else {
				delegateAnnotations = new ListAnnotationSet(annotationIds);
			}
		} else {
			delegateAnnotations = null;
		}
		AnnotationSet ownerFunctionAnnotations = delegateAnnotations == null ? createAnnotationsFor(proto, flags, CallableKind.PROPERTY) : delegateAnnotations;
		ProtoFlags.Field modalityField = ProtoFlags.MODALITY;
		ProtoFlags.Field visibilityField = ProtoFlags.VISIBILITY;
		PropertyEntity property = new PropertyEntity(c.owner, null, ownerFunctionAnnotations,
				ModalityMapper.toModality((ModalityProto) modalityField.get(flags)),
				ProtoEnumMapper.toVisibility((VisibilityProto) visibilityField.get(flags)), ProtoFlags.IS_VAR.get(flags),
				NameLookup.nameAt(nameTable, proto.nameId), ProtoEnumMapper.toMemberKind((MemberKindProto) ProtoFlags.MEMBER_KIND.get(flags)),
				ProtoFlags.IS_LATEINIT.get(flags), ProtoFlags.IS_CONST.get(flags), ProtoFlags.IS_EXTERNAL_PROPERTY.get(flags),
				ProtoFlags.IS_DELEGATED.get(flags), ProtoFlags.IS_EXPECT_PROPERTY.get(flags), proto, c.nameTable, typeTable,
				c.versionRequirements, c.containerSource);
		MemberContext childContext = MemberContext.child(c, property, proto.typeParameters);
		TypeReader typeReader = childContext.typeReader;
		boolean hasGetter = ProtoFlags.HAS_GETTER.get(flags);
		CallableKind getterKind = CallableKind.PROPERTY_GETTER;
		AnnotationSet receiverAnnotations;
		// Receiver annotations use the PROPERTY_GETTER kind and are built only when the property
		// has a getter and bitField bit 0x20 or 0x40 is set.
		if (hasGetter) {
			int bitField = proto.bitField;
			if ((bitField & 0x20) == 32 || (bitField & 0x40) == 64) {
				receiverAnnotations = new TargetedLazyAnnotationSet(c.components.storage, new ReceiverAnnotationsLoader(this, proto, getterKind));
			} else {
				receiverAnnotations = empty;
			}
		} else {
			receiverAnnotations = empty;
		}
		TypeRef returnType = typeReader.type(ProtoTypeTables.propertyReturnType(proto, typeTable));
		List typeParameters = typeReader.ownTypeParameters();
		Entity owner = c.owner;
		ClassEntity typeAliasDescriptor;
		if (owner instanceof ClassEntity) {
			typeAliasDescriptor = (ClassEntity) owner;
		} else {
			typeAliasDescriptor = null;
		}
		DispatchReceiver dispatchReceiver;
		// A property owned by a class gets the class's this-receiver; any other property gets no
		// dispatch receiver.
		if (typeAliasDescriptor != null) {
			dispatchReceiver = typeAliasDescriptor.thisReceiver();
		} else {
			dispatchReceiver = null;
		}
		TypeProto receiverProto = ProtoTypeTables.propertyReceiverType(proto, typeTable);
		TypeRef receiverType;
		ReceiverParameter extensionReceiverParameter;
		if (receiverProto != null && (receiverType = typeReader.type(receiverProto)) != null) {
			extensionReceiverParameter = EntityFactory.extensionReceiver(property, receiverType, receiverAnnotations);
		} else {
			extensionReceiverParameter = null;
		}
		TypeDescriptorFactory memberFactory = childContext.memberFactory;
		List contextReceiverTypes = ProtoTypeTables.propertyContextReceivers(proto, typeTable);
		List contextParameters = proto.contextParameters;
		property.setTypes(returnType, typeParameters, dispatchReceiver, extensionReceiverParameter,
				memberFactory.createValueParameters(contextReceiverTypes, contextParameters, proto, getterKind));
		// Default accessor flags built from the property's own annotation, visibility and modality
		// flags, used when the proto carries no getter flags (bit 0x100) or setter flags (bit
		// 0x200).
		int accessorFlags = ProtoFlags.accessorFlags(ProtoFlags.HAS_ANNOTATIONS.get(flags), (VisibilityProto) visibilityField.get(flags), (ModalityProto) modalityField.get(flags));
		SourcePointer.Absent noSource = SourcePointer.NONE;
		GetterEntity getter;
		if (hasGetter) {
			int getterFlags;
			if ((proto.bitField & 0x100) == 256) {
				getterFlags = proto.getterFlags;
			} else {
				getterFlags = accessorFlags;
			}
			boolean isNotDefault = ProtoFlags.IS_NOT_DEFAULT.get(getterFlags);
			boolean isExternal = ProtoFlags.IS_EXTERNAL_ACCESSOR.get(getterFlags);
			boolean isInline = ProtoFlags.IS_INLINE_ACCESSOR.get(getterFlags);
			AnnotationSet getterAnnotations = createAnnotationsFor(proto, getterFlags, getterKind);
			// A getter marked not-default is built in full with its own modality and visibility;
			// otherwise the factory's default getter is used.
			if (isNotDefault) {
				getter = new GetterEntity(property, getterAnnotations, ModalityMapper.toModality((ModalityProto) modalityField.get(getterFlags)),
						ProtoEnumMapper.toVisibility((VisibilityProto) visibilityField.get(getterFlags)), !isNotDefault, isExternal,
						isInline, property.source(), null, noSource);
			} else {
				getter = EntityFactory.defaultGetter(property, getterAnnotations);
			}
			// Relies on setTypes having already given the property its return type.
			getter.initializeReturnType(property.getReturnType());
		} else {
			getter = null;
		}
		SetterEntity setter;
		if (ProtoFlags.HAS_SETTER.get(flags)) {
			if ((proto.bitField & 0x200) == 512) {
				// accessorFlags is overwritten here only for the setter, because the getter has
				// already been built from its own flags.
				accessorFlags = proto.setterFlags;
			}
			boolean isNotDefault = ProtoFlags.IS_NOT_DEFAULT.get(accessorFlags);
			boolean isExternal = ProtoFlags.IS_EXTERNAL_ACCESSOR.get(accessorFlags);
			boolean isInline = ProtoFlags.IS_INLINE_ACCESSOR.get(accessorFlags);
			CallableKind setterKind = CallableKind.PROPERTY_SETTER;
			AnnotationSet setterAnnotations = createAnnotationsFor(proto, accessorFlags, setterKind);
			if (isNotDefault) {
				setter = new SetterEntity(property, setterAnnotations, ModalityMapper.toModality((ModalityProto) modalityField.get(accessorFlags)),
						ProtoEnumMapper.toVisibility((VisibilityProto) visibilityField.get(accessorFlags)), !isNotDefault, isExternal,
						isInline, property.source(), null, noSource);
				// The setter's one value parameter is built in a child context owned by the
				// setter, from a one-item list; an empty result goes to reportNull(6).
				ValueParameter valueParameter = (ValueParameter) CollectionExtensions.firstOrNull(MemberContext.child(childContext, setter, EmptyList2.INSTANCE).memberFactory
						.createValueParameterDescriptors(CollectionFactory.singletonList(proto.setterValueParameter), proto, setterKind));
				if (valueParameter == null) {
					SetterEntity.reportNull(6);
					throw null;
				}
				setter.valueParameter = valueParameter;
			} else {
				setter = EntityFactory.defaultSetter(property, setterAnnotations);
			}
		} else {
			setter = null;
		}
		// A constant value is attached as a loader, so it is read only when the initializer is
		// first needed.
		if (ProtoFlags.HAS_CONSTANT.get(flags)) {
			property.setCompileTimeInitializer(null, new PropertyConstantLoader(this, proto, property));
		}
		Entity ownerEntity = c.owner;
		ClassEntity classDescriptor;
		if (ownerEntity instanceof ClassEntity) {
			classDescriptor = (ClassEntity) ownerEntity;
		} else {
			classDescriptor = null;
		}
		// Properties of an annotation class also get a loader for their default value.
		if ((classDescriptor != null ? classDescriptor.kind() : null) == EntityKind.ANNOTATION_CLASS) {
			property.setCompileTimeInitializer(null, new AnnotationDefaultLoader(this, proto, property));
		}
		// The first wrapped set (isDelegate false) is for the backing field and the second (true)
		// is for the delegate field.
		property.initialize(getter, setter, new WrappedAnnotationSet(createGetterAnnotations(proto, false)),
				new WrappedAnnotationSet(createGetterAnnotations(proto, true)));
		return property;
	}
	
	/**
	 * Returns one ValueParameterEntity per proto entry, in order, each taking its position as
	 * index. Annotations are lazy and need both an owner container and the annotation flag, and a
	 * missing flags field counts as 0.
	 */
	public final List createValueParameterDescriptors(List proto, GeneratedMessage.Extendable kinds, CallableKind kind) {
		MemberContext c = this.context;
		TypeTable typeTable = c.typeTable;
		TypeReader typeReader = c.typeReader;
		CallableEntity container = (CallableEntity) c.owner;
		Entity owner = container.containingEntity();
		OwnerContainer containingDeclaration = resolveOwnerInfo(owner);
		ArrayList destination = new ArrayList<>(CollectionFactory.sizeOrDefault(proto, 10));
		Iterator iterator = proto.iterator();
		int parameterPosition = 0;
		while (iterator.hasNext()) {
			Object item = iterator.next();
			int nextPosition = parameterPosition + 1;
			TypeRef varargType = null;
			if (parameterPosition < 0) {
				CollectionFactory.throwIndexOverflow();
				throw null;
			}
			ValueParameterProto parameter = (ValueParameterProto) item;
			int parameterFlags;
			if ((parameter.bitField & 1) == 1) {
				parameterFlags = parameter.flags;
			} else {
				parameterFlags = 0;
			}
			AnnotationSet annotations;
			if (containingDeclaration != null && ProtoFlags.HAS_ANNOTATIONS.get(parameterFlags)) {
				annotations = new LazyAnnotationSet(c.components.storage, new ValueParameterAnnotationsLoader(this, containingDeclaration, kinds, kind, parameterPosition, parameter));
			} else {
				annotations = AnnotationSet.Companion.EMPTY;
			}
			IdentifierName name = NameLookup.nameAt(c.nameTable, parameter.nameId);
			TypeRef type = typeReader.type(ProtoTypeTables.parameterType(parameter, typeTable));
			boolean declaresDefaultValue = ProtoFlags.DECLARES_DEFAULT_VALUE.get(parameterFlags);
			boolean isCrossinline = ProtoFlags.IS_CROSSINLINE.get(parameterFlags);
			boolean isNoinline = ProtoFlags.IS_NOINLINE.get(parameterFlags);
			int bitField = parameter.bitField;
			TypeProto varargProto;
			// The vararg element type is read from the inline message (bit 0x10) first, then from
			// the type table by id (bit 0x20); a parameter with neither has no vararg type.
			if ((bitField & 0x10) == 16) {
				varargProto = parameter.varargElementType;
			} else if ((bitField & 0x20) == 32) {
				varargProto = typeTable.get(parameter.varargElementTypeId);
			} else {
				varargProto = null;
			}
			if (varargProto != null) {
				varargType = typeReader.type(varargProto);
			}
			destination.add(new ValueParameterEntity(container, null, parameterPosition, annotations, name, type, declaresDefaultValue,
					isCrossinline, isNoinline, varargType, SourcePointer.NONE));
			parameterPosition = nextPosition;
		}
		// Returns a list copied from the working list through toList.
		return CollectionExtensions.toList(destination);
	}
}
