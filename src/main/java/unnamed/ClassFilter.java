/*
 * Predicate over a container type and one of its annotated supertypes, with two shared singletons:
 * one accepts every pair, the other rejects supertypes that carry a given annotation.
 */
package unnamed;

public interface ClassFilter {

    public static final class AcceptAll implements ClassFilter {
        public static final AcceptAll INSTANCE = new AcceptAll();

        @Override
        public final boolean accept(ContainerType containerType, AnnotatedType supertype) {
            return true;
        }
    }

    public static final class ExcludeAnnotated implements ClassFilter {
        public static final ExcludeAnnotated INSTANCE = new ExcludeAnnotated();

        @Override
        public final boolean accept(ContainerType containerType, AnnotatedType supertype) {
            // Rejects only when the supertype's annotations include
            // ThemeTokens2.primaryColorScheme. The container type is ignored.
            return !supertype.getAnnotations().hasAnnotation(ThemeTokens2.primaryColorScheme);
        }
    }

    boolean accept(ContainerType containerType, AnnotatedType supertype);
}
