/*
 * Binds a progress-settings subscriber to the default progress descriptor. extractValue reads the
 * bound value out of a descriptor, and the nested wrapper sends each emitted state holder into a
 * subscriber registry.
 */
package unnamed;

public final class ChannelBinding extends ChannelBindingBase
{
	public final ResultSink<ProgressSettings> subscriber;

	public ChannelBinding(ResultSink<? super ProgressSettings> subscriber) {
		// This unchecked cast lets a sink of any supertype be stored and returned as a ResultSink
		// of ProgressSettings.
		this.subscriber = (ResultSink<ProgressSettings>) subscriber;
	}

	@Override
	public final ResultSink<ProgressSettings> getSubscriber() {
		return subscriber;
	}

	@Override
	public final BindingDescriptor getDescriptor() {
		return ProgressDescriptors.DEFAULT;
	}

	@Override
	public final Object extractValue(BindingDescriptor value) {
		// The descriptor must be a ValueDescriptor, otherwise the cast throws.
		ValueDescriptor descriptor = (ValueDescriptor) value;

		Object result;
		{
			result = descriptor.getValue();
		}
		return result;
	}

	public static final class SubscriptionWrapper implements ListBuilder, ResultEmitter
	{
		public final SubscriberRegistry source;

		public SubscriptionWrapper(SubscriberRegistry source) {
			this.source = source;
		}

		@Override
		public final SubscriberRegistry getState() {
			return source;
		}

		@Override
		public final ListBuilder self() {
			// This returns a new wrapper over an empty registry, not this instance, so
			// registrations made through the copy do not reach this wrapper's source.
			return new SubscriptionWrapper(new SubscriberRegistry());
		}

		@Override
		public final void emit(StateHolder<? super ProgressSettings> state) {
			// Each emitted state is added to the shared registry held in source.
			source.register(state);
		}
	}
}
