/*
 * Single-argument action that copies the d value of head.f() into its e value and returns Unit.
 */
package unnamed;

public final class CopyFieldAction extends Lambda implements Function1<vk, Unit> {
    public static final CopyFieldAction INSTANCE = new CopyFieldAction(1);

    public CopyFieldAction(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke(vk head) {
        head.f().e = head.f().d;
        return Unit.a;
    }
}
