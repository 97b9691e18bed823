package unnamed;

public final class EmptyPlaceholder {
    // No methods or fields
}
