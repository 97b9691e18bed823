package unnamed;

public final class ResultSourceBuilder extends MessageBuilder implements ResultSource {
    public ResultSourceBuilder(pqe message) {
        // MessageBuilder over a pqe message that also acts as a ResultSource.
        super(message);
    }
}
