package unnamed;

/**
 * Result variant carrying a reason string; the reason may be null.
 */
public final class ErrorMessageHolder extends StateResult.Variant {

    public final String reason;

    public ErrorMessageHolder(String reason) {
        this.reason = reason;
    }
}
