/*
 * Property model for the error property. The constructor builds one PropertyModelImpl owned by
 * ErrorUtils.errorClass, open, with default visibility, the special name <Error property>, and
 * ErrorUtils.errorPropertyType as its type. Most methods forward to that delegate, so flags,
 * accessors, fields, name, type and annotations are the delegate's. isActual,
 * isSetterProjectedOut, getUserData and getValueParameters give fixed answers instead. substitute,
 * copy, getOriginal and accept pass on results from the delegate, so callers may get back the
 * inner PropertyModelImpl rather than this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ErrorPropertyDescriptor implements PropertyModel {

        /**
         * The only field. All state read by the getters lives in this descriptor.
         */
        public final PropertyModelImpl delegate;

        public ErrorPropertyDescriptor() {
            ErrorUtils errorUtils = ErrorUtils.INSTANCE;
            ErrorClass errorClass = ErrorUtils.errorClass;
            VisibilityBase visibility = Visibilities.DEFAULT;
            EntryName name = EntryName.special("<Error property>");
            CallableMember.Kind kind = CallableMember.Kind.DECLARATION;
            SourceElement.NoSource source = SourceElement.NO_SOURCE;
            PropertyModelImpl descriptor = PropertyModelImpl.create(errorClass, Modality.OPEN, visibility, true, name, kind, source);
            // The type is set right after create, so getType and getReturnType already have a
            // value when the constructor returns.
            descriptor.setType(ErrorUtils.errorPropertyType, EmptyItems.INSTANCE, null, null, EmptyItems.INSTANCE);
            this.delegate = descriptor;
        }

        /**
         * Flag getters read the delegate's fields directly, so they show any later change to those
         * fields.
         */
        @Override
        public final boolean isDelegated() {
            return this.delegate.isDelegated;
        }

        @Override
        public final PropertyGetter getGetter() {
            return this.delegate.getter;
        }

        @Override
        public final boolean isConst() {
            return this.delegate.isConst;
        }

        @Override
        public final boolean isLateInit() {
            return this.delegate.isLateInit;
        }

        /**
         * Always false, whatever the delegate holds.
         */
        @Override
        public final boolean isActual() {
            return false;
        }

        @Override
        public final Visibility getVisibility() {
            return this.delegate.getVisibility();
        }

        @Override
        public final boolean isVar() {
            return this.delegate.isVar;
        }

        @Override
        public final boolean isExpect() {
            return this.delegate.isExpect;
        }

        @Override
        public final Modality getModality() {
            return this.delegate.getModality();
        }

        @Override
        public final List<ReceiverParameter> getContextReceiverParameters() {
            return this.delegate.getContextReceiverParameters();
        }

        @Override
        public final List<TypeParameter> getTypeParameters() {
            return this.delegate.getTypeParameters();
        }

        @Override
        public final boolean isExternal() {
            return this.delegate.isExternal();
        }

        @Override
        public final PropertySetter getSetter() {
            return this.delegate.setter;
        }

        @Override
        public final CallableMember.Kind getKind() {
            return this.delegate.getKind();
        }

        /**
         * Always false, whatever the delegate holds.
         */
        @Override
        public final boolean isSetterProjectedOut() {
            return false;
        }

        @Override
        public final ReceiverParameter getExtensionReceiverParameter() {
            return this.delegate.extensionReceiver;
        }

        @Override
        public final ReceiverParameter getDispatchReceiverParameter() {
            return this.delegate.dispatchReceiver;
        }

        @Override
        public final ConstantValue<?> getCompileTimeInitializer() {
            return this.delegate.getCompileTimeInitializer();
        }

        /**
         * Returns null for every key; this model keeps no user data.
         */
        @Override
        public final <V> V getUserData(CallableInfo.UserDataKey<V> userDataKey) {
            return null;
        }

        @Override
        public final SourceElement getSource() {
            return this.delegate.getSource();
        }

        @Override
        public final FieldDescriptor getDelegateField() {
            return this.delegate.delegateField;
        }

        @Override
        public final FieldDescriptor getBackingField() {
            return this.delegate.backingField;
        }

        /**
         * The delegate is still asked for its list, but callers always receive
         * Collections.EMPTY_LIST.
         */
        @Override
        public final List<ValueParameter> getValueParameters() {
            this.delegate.getValueParameters();
            return Collections.EMPTY_LIST;
        }

        @Override
        public final PropertyModel substitute(TypeSubstitutor substitutor) {
            // Substitution runs on the delegate, and its result is returned as is, not wrapped in
            // this class.
            return this.delegate.substitute(substitutor);
        }

        @Override
        public final <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
            // The visitor is given the delegate, not this wrapper, as the visited property.
            PropertyModelImpl delegate = this.delegate;
            return (R) visitor.visitProperty(delegate, data);
        }

        @Override
        public final CallableMember copy(OwnerDescriptor newOwner, Modality modality, VisibilityBase visibility) {
            // The owner and visibility are cast to the narrower types the delegate's copy needs.
            // Passing other implementations throws ClassCastException.
            return this.delegate.copy((ContainerDescriptor) newOwner, modality, (Visibility) visibility);
        }

        @Override
        public final PropertyModel getOriginal() {
            return this.delegate.getOriginal();
        }

        @Override
        public final Collection<? extends PropertyModel> getOverriddenDescriptors() {
            Collection overridden = this.delegate.getOverriddenDescriptors();
            return overridden;
        }

        @Override
        public final void setOverriddenDescriptors(Collection<? extends CallableMember> collection) {
            // The collection is stored by reference after an unchecked cast. Later changes to it
            // show through getOverriddenDescriptors, and its elements are not checked here.
            this.delegate.overriddenProperties = (Collection<? extends PropertyModel>) collection;
        }

        /**
         * Accessor list comes straight from the delegate, so it covers the getter and setter the
         * delegate holds.
         */
        @Override
        public final ArrayList getAccessors() {
            return this.delegate.getAccessors();
        }

        @Override
        public final ContainerDescriptor getContainingDeclaration() {
            return this.delegate.getContainingDeclaration();
        }

        @Override
        public final AnnotationSet getAnnotations() {
            return this.delegate.getAnnotations();
        }

        @Override
        public final EntryName getName() {
            return this.delegate.getName();
        }

        @Override
        public final TypeRef getType() {
            // Both this and getReturnType read the type the constructor set on the delegate.
            return this.delegate.getType();
        }

        @Override
        public final TypeRef getReturnType() {
            return this.delegate.getReturnType();
        }
    }
