/*
 * Stands for a type parameter that could not be resolved, keeping only its index; index 2 prints
 * as "[Error type parameter 2]".
 */
package unnamed;

public final class ErrorTypeParameter implements TypeParameterMarker {
    public final int typeParameterIndex;

    public ErrorTypeParameter(int typeParameterIndex) {
        this.typeParameterIndex = typeParameterIndex;
    }

    @Override
    public final String toString() {
        return "[Error type parameter "+this.typeParameterIndex+']';
    }
}
