/*
 * Each invoke asks the ScreenOwner to resolve with RequestOption.DEFAULT and a null second
 * argument and returns its answer; nothing is kept between calls.
 */
package unnamed;

public final class ProfileProvider implements Function0 {

    public final ScreenOwner repository;

    public ProfileProvider(ScreenOwner screenOwner) {
        this.repository = screenOwner;
    }

    @Override
    public final Object invoke() {
        RequestOption option = RequestOption.DEFAULT;
        return this.repository.resolve(option, null);
    }
}
