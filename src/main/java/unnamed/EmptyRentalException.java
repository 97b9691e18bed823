package unnamed;

public final class EmptyRentalException extends RentalException {

    public EmptyRentalException() {
        // The argument is evaluated first and always throws, so this constructor never completes.
        this(rejectConstruction());
    }

    /**
     * The int is ignored.
     */
    public EmptyRentalException(int i) {
    }

    // Always throws, before the superclass constructor runs.
    private static int rejectConstruction() {
        throw null;
    }
}
