package dk.talromex.mvp.presenter;

import polanski.option.Option;

/**
 * Holds the view only between resume and pause, so asynchronous callbacks arriving while paused
 * are dropped through the empty Option.
 */
public abstract class BasePresenter<T extends BasePresenter.View> {

    private Option<T> view = Option.none();

    /**
     * Initialization method
     */
    public void initialize() {}

    /**
     * Method called to sign the view as resumed
     */
    public void resume(final T view) {
        // A null view leaves the Option empty, the same state as paused.
        this.view = Option.ofObj(view);
    }

    /**
     * Method called to sign the view as paused
     */
    public void pause() {
        this.view = Option.none();
    }

    /**
     * @return Current editable view
     */
    protected Option<T> getView() {
        return view;
    }

    public void setView(final T view) {
        this.view = Option.ofObj(view);
    }

    /**
     * Interface to represent a basic view contract
     */
    public interface View {
    }
}
