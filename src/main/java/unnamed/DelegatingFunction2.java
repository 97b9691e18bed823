/*
 * Applies one of two behaviors, chosen by kind, to its argument, using payload as extra input.
 * Kind 0 filters methods: it passes a SessionState through the MethodFilter predicate and, for
 * methods of interfaces, also rejects the Object-style members toString, hashCode and
 * equals(Object). Any other kind configures a schema field with payload as its name and a boolean
 * type.
 */
package unnamed;

public final class DelegatingFunction2 implements Function1
{
    /**
     * A MethodFilter for kind 0 and a String field name for every other kind; the cast in invoke
     * fails if it does not match the kind.
     */
    public final Object payload;
    public final int kind;

    public DelegatingFunction2(final int kind, final Object o) {
        this.kind = kind;
        this.payload = o;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            default: {
                final String s = (String)payload;
                final SchemaBuilder.Scope.Field field = (SchemaBuilder.Scope.Field)o;
                // getClass() acts as a null check, throwing NullPointerException for a null field.
                field.getClass();
                field.setName(s, FieldMode.DEFAULT);
                field.setType(ValueType.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 0: {
                final MethodFilter s2 = (MethodFilter)payload;
                final SessionState sessionState = (SessionState)o;
                sessionState.getClass();
                boolean result = false;
                // Result stays false when the predicate rejects the method; for a class that is
                // not an interface, a passing predicate alone makes it true.
                if (s2.predicate.invoke(sessionState).booleanValue()) {
                    if (sessionState.getContainingClass().javaClass.isInterface()) {
                        final String g = sessionState.getName().asString();
                        // true when the method is toString(), hashCode() or equals(Object)
                        boolean n;
                        // Switches on the name's hash and then confirms with equals, so another
                        // name with the same hash still leaves n false.
                        switch (g.hashCode()) {
                            default: {
                                n = false;
                                break;
                            }
                            case -1776922004: {
                                n = false;
                                if (g.equals("toString")) {
                                    // Only the no-parameter form counts, judged by an empty
                                    // capture config list.
                                    n = sessionState.getCaptureConfigs().isEmpty();
                                }
                                break;
                            }
                            case 147696667: {
                                n = false;
                                if (g.equals("hashCode")) {
                                    n = sessionState.getCaptureConfigs().isEmpty();
                                }
                                break;
                            }
                            case -1295482945: {
                                n = false;
                                if (g.equals("equals")) {
                                    // equals matches only when soleElementOrNull gives an element
                                    // whose type is a ClassifierType naming java.lang.Object; a
                                    // null element, another type kind or a null qualified name
                                    // leaves n false.
                                    final ParameterElement i0 = CollectionExtensions.soleElementOrNull(sessionState.getCaptureConfigs());
                                    RentalRequestListener rentalRequestListener;
                                    if (i0 != null) {
                                        rentalRequestListener = i0.getType();
                                    }
                                    else {
                                        rentalRequestListener = null;
                                    }
                                    ClassifierType vk7 = null;
                                    if (rentalRequestListener instanceof ClassifierType) {
                                        vk7 = (ClassifierType)rentalRequestListener;
                                    }
                                    if (vk7 != null) {
                                        final Classifier q = vk7.getClassifier();
                                        QualifiedName e;
                                        n = q instanceof NamedClassifier && (e = ((NamedClassifier)q).getQualifiedName()) != null
                                                && ObjectUtilsKt.objectEquals(e.path.text, "java.lang.Object");
                                    }
                                }
                                break;
                            }
                        }
                        // Interface methods pass unless they matched one of the three members
                        // above.
                        if (!n) {
                            result = true;
                        }
                    }
                    else {
                        result = true;
                    }
                }
                return result;
            }
        }
    }
}
