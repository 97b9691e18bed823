package unnamed;

public final class ResultSourceBuilder2 extends MessageBuilder implements ResultSource {
    public ResultSourceBuilder2(pqe message) {
        // Wraps a pqe message in a MessageBuilder and exposes it as a ResultSource.
        super(message);
    }
}
