/*
 * Outcomes of a check, told apart with instanceof. Supported carries a resolved y6b group.
 * Unsupported is one shared instance with no data. UnsupportedUseCase carries the isd that failed.
 * UseCaseMissing names the required use cases and the pn5 that needs them. The three data-carrying
 * variants define their own equality, hash codes and toString output.
 */
package unnamed;

public interface FeatureResult {
    public final class Supported implements FeatureResult {
        public final y6b resolvedFeatureGroup;
        public Supported(y6b facing) {
            this.resolvedFeatureGroup = facing;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeatureResult.Supported)) {
                return false;
            }
            // The group is compared by identity, not by equals, so two distinct but equal y6b
            // values make the results unequal.
            return this.resolvedFeatureGroup == ((FeatureResult.Supported)other).resolvedFeatureGroup;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // A Supported built with a null group throws NullPointerException here.
            return this.resolvedFeatureGroup.hashCode();
        }

        @Override
        public final String toString() {
            return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ')';
        }
    }

    public final class Unsupported implements FeatureResult {
        /**
         * Unsupported has no fields and keeps Object equality, so compare with INSTANCE by
         * identity or use instanceof.
         */
        public static final FeatureResult.Unsupported INSTANCE = new FeatureResult.Unsupported();
    }

    public final class UnsupportedUseCase implements FeatureResult {
        public final isd unsupportedUseCase;
        public UnsupportedUseCase(isd sessionConfig) {
            this.unsupportedUseCase = sessionConfig;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Unlike Supported, this variant compares its payload with equals.
            return (other instanceof FeatureResult.UnsupportedUseCase && this.unsupportedUseCase.equals(((FeatureResult.UnsupportedUseCase)other).unsupportedUseCase));
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.unsupportedUseCase.hashCode();
        }

        @Override
        public final String toString() {
            return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ')';
        }
    }

    public final class UseCaseMissing implements FeatureResult {
        public final String requiredUseCases;
        public final pn5 featureRequiring;
        public UseCaseMissing(String useCase, pn5 sessionConfig) {
            // getClass() here only makes a null sessionConfig fail at construction. useCase itself
            // is not checked.
            sessionConfig.getClass();
            this.requiredUseCases = useCase;
            this.featureRequiring = sessionConfig;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeatureResult.UseCaseMissing)) {
                return false;
            }
            if (!this.requiredUseCases.equals(((FeatureResult.UseCaseMissing)other).requiredUseCases)) {
                return false;
            }
            return Intrinsics.areEqual(this.featureRequiring, ((FeatureResult.UseCaseMissing)other).featureRequiring);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // For example, with requiredUseCases hashing to 2 and featureRequiring to 5, the
            // result is 5 + 2 * 31 = 67.
            return this.featureRequiring.hashCode() + this.requiredUseCases.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
        }
    }
}
