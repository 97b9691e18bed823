/*
 * Builds a request state on demand. It copies the stored filter with the current profile's detail,
 * copies that result with the current settings value, then hands it to the fetcher's client
 * together with the dispatcher.
 */
package unnamed;

public final class DraftStateInvoker implements Function0 {
    public final Fetcher fetcher;
    public final Dispatcher dispatcher;
    public final FilterState filter;
    public final ProfileSource profileSource;
    public final Settings settings;

    public DraftStateInvoker(Fetcher fetcher, Dispatcher dispatcher, FilterState filter, ProfileSource profileSource, Settings settings) {
        this.fetcher = fetcher;
        this.dispatcher = dispatcher;
        this.filter = filter;
        this.profileSource = profileSource;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        FetchClient client = this.fetcher.client;
        Profile profile = this.profileSource.currentProfile();
        // When there is no current profile, the detail is null rather than an error.
        ProfileDetail detail = profile != null ? profile.detail() : null;
        // The inner copy sets the profile detail and the outer copy sets the settings value, and
        // each copy has its own integer argument.
        FilterState state = FilterState.copy(FilterState.copy(this.filter, null, false, null, detail, 31), null, this.settings.value(), null, null, 59);
        return client.erasureOf(this.dispatcher, state);
    }
}
