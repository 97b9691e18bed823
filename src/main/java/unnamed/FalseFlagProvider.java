package unnamed;

/**
 * Flag provider whose isEnabled always reports false.
 */
public final class FalseFlagProvider implements FlagProvider {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
