/*
 * Bound function reference that resolves an EntryName through the EntryResolver bound as its
 * receiver; a null argument fails before the call.
 */
package unnamed;

public final class ResponseFunctionReference extends BoundFunctionReference implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        EntryName entryName = (EntryName) obj;
        entryName.getClass();
        return ((EntryResolver) this.receiver).resolve(entryName);
    }

    public ResponseFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
