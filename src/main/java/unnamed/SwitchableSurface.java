/*
 * Surface listener that calls a host callback with the owner on every lifecycle event it handles.
 * On start, stop and resume it then runs a replaceable action.
 */
package unnamed;

public final class SwitchableSurface<T extends SurfaceHost> extends SurfaceListener<T>
{
	public final HostCallback callback;
	public NullaryFunction<UnitValue> onStartAction;
	public NullaryFunction<UnitValue> onStopAction;
	public NullaryFunction<UnitValue> onResumeAction;
	public NullaryFunction<UnitValue> onPauseAction;

	public SwitchableSurface(SurfaceHost owner, HostCallback callback) {
		// The false flag goes to SurfaceListener. Its meaning is set by the superclass.
		super(owner, false);
		this.callback = callback;

		// These default actions stay in place until the public fields are reassigned.
		this.onStartAction = new DefaultStartAction(2);
		this.onStopAction = new DefaultStopAction(2);
		this.onResumeAction = new DefaultResumeAction(2);
		this.onPauseAction = new DefaultPauseAction(2);
	}

	@Override
	public final void start()
	{
		// The callback always runs before the action, so the action sees any state the callback
		// has updated.
		this.callback.invoke(this.owner);
		this.onStartAction.invoke();
	}

	@Override
	public final void stop()
	{
		this.callback.invoke(this.owner);
		this.onStopAction.invoke();
	}

	@Override
	public final void onEnter(SurfaceEvent state)
	{
		this.callback.invoke(this.owner);
	}

	@Override
	public final void onExit(SurfaceEvent state)
	{
		this.callback.invoke(this.owner);
	}

	@Override
	public final void resume()
	{
		this.callback.invoke(this.owner);
		this.onResumeAction.invoke();
	}
}
