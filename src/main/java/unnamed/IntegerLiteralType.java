/*
 * Serves as the type constructor for an integer literal whose exact type is still open, holding
 * the possible types it may take. The constructor builds a simple type over an error scope for
 * integer literal types and creates a lazy value backed by UnsupportedSupplier. getSupertypes
 * reads that lazy value, while toString renders the stored possible types.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements TypeConstructor {
   public final Set<KotlinType> supertypes;
   public final LazyValue expandedTypes;

   public IntegerLiteralType(Set possibleTypes) {
      // These getClass calls fail on null before the empty attribute map is used.
      ElementArrayMap.indexCache.getClass();
      ElementArrayMap attributes = ElementArrayMap.EMPTY;
      attributes.getClass();
      String[] scopeArguments = new String[] {"unknown integer literal type"};
      MemberScope scope = ErrorScopes.errorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, scopeArguments);
      LiteralTypeFactory.createSimpleType(scope, attributes, this, EmptyList2.INSTANCE, false);
      UnsupportedSupplier supplier = new UnsupportedSupplier();
      // The supplier runs only on the first getValue call, from getSupertypes.
      this.expandedTypes = new LazyValue<>(supplier);
      this.supertypes = possibleTypes;
   }

   @Override
   public final KotlinBuiltIns getBuiltIns() {
      throw null;
   }

   @Override
   public final ClassifierDescriptor getDeclarationDescriptor() {
      return null;
   }

   @Override
   public final boolean isDenotable() {
      return false;
   }

   @Override
   public final List<TypeParameterDescriptor> getParameters() {
      return EmptyList2.INSTANCE;
   }

   @Override
   public final Collection<KotlinType> getSupertypes() {
      return (List) this.expandedTypes.getValue();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IntegerLiteralType");
      // Renders each possible type with TypeRenderer and separates them with commas. The builder
      // then wraps the result in brackets after the "IntegerLiteralType" prefix.
      CharSequence joined = CollectionExtensions.joinToString$default((Iterable) this.supertypes, ",", null, null, TypeRenderer.INSTANCE, 30);
      builder.append("[" + joined + "]");
      return builder.toString();
   }
}
