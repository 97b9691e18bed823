/*
 * Passes receiver, owner class, name, signature and flags unchanged to ou9.
 */
package unnamed;

public class MemberDescriptor extends ou9 {
    public MemberDescriptor(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
