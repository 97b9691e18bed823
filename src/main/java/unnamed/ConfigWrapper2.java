/*
 * Hands its cause straight to BaseWrapper and adds nothing else.
 */
package unnamed;

public final class ConfigWrapper2 extends BaseWrapper {
    public ConfigWrapper2(Cause cause) {
        super(cause);
    }
}
