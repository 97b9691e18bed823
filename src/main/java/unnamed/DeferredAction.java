/*
 * Runs one of two actions on a stored receiver and argument when invoked. Id 0 emits the argument
 * and returns Unit. Any other id invokes the argument to get a Request, resolves it through the
 * receiver and wraps the unboxed result in a LongValue.
 */
package unnamed;

public final class DeferredAction implements Function0 {
    public DeferredAction(int id, Object receiver, Object argument) {
        super();
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    public final int id;
    
    public final Object receiver;
    
    public final Object argument;
    
    @Override
    public final Object invoke() {
        final var id = this.id;
        if (id == 0) {
            ((Emitter) receiver).emit(argument);
            
            return Unit.INSTANCE;
        } else {
            return new LongValue(SqliteUtils.unbox(((Resolver) receiver).resolve((Request) ((Function0) argument).invoke())));
        }
        
    }
    
}
