package unnamed;

public final class DefaultsHolder {
    public static final int DEFAULT_MODE;

    static {
        // The mode is 0; the class body reads Color2 only for its initialisation side effect.
        DEFAULT_MODE = 0;
        // Reading the field makes sure Color2 is initialised.
        int i = Color2.VALUE;
    }
}
