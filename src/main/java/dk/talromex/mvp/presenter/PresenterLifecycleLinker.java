package dk.talromex.mvp.presenter;

import dk.talromex.talromex.utils.internal.Preconditions;
import dk.talromex.mvp.presenter.internal.Presenter;
import dk.talromex.mvp.presenter.internal.PresenterNotAccessibleException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

/**
 * Makes sure a {@link BasePresenter} managed by an activity or a fragment is initialized and
 * resumed when the instance that contains them is correctly resumed.
 */
public final class PresenterLifecycleLinker {
    /**
     * A HashSet, so the same presenter object reachable through two fields is registered once, and
     * initialize, resume and pause run in no guaranteed order across presenters.
     */
    private final Set<BasePresenter> presenters = new HashSet<>();

    /**
     * Registers every {@link BasePresenter} from the target presenter object as well as the view
     * and initialize them.
     *
     * @param presenterSource the target object to get the {@link BasePresenter} from.
     * @param view            The view to include in the {@link BasePresenter} for initialization
     *                        purposes.
     */
    public void initializeLifeCycle(final Object presenterSource, final BasePresenter.View view) {
        // Order matters: presenters must be collected before the view is set, and the view must be
        // set before initialize runs, so initialize can rely on the view being present.
        addAnnotatedPresenter(presenterSource);
        setView(view);
        initializePresenters();
    }

    /**
     * Calls initialize on each {@link BasePresenter} registered in this linker.
     */
    private void initializePresenters() {
        // Calling initializeLifeCycle twice on one linker re-initializes every presenter already
        // in the set, not only newly found ones.
        for (final BasePresenter presenter : presenters) {
            presenter.initialize();
        }
    }

    /**
     * Calls resume on each {@link BasePresenter} registered in this linker.
     *
     * @param view the view's instance.
     */
    public void updatePresenters(final BasePresenter.View view) {
        // Passes the view again on each resume, so a recreated view replaces the one given at
        // initialization.
        for (final BasePresenter presenter : presenters) {
            presenter.resume(view);
        }
    }

    /**
     * Calls pause on each {@link BasePresenter} registered in this linker.
     */
    public void pausePresenters() {
        for (final BasePresenter presenter : presenters) {
            presenter.pause();
        }
    }

    /**
     * Will configure each {@link BasePresenter} registered in this linker by setting their
     * {@link BasePresenter.View} object.
     *
     * @param view the view's instance to assign.
     */
    private void setView(final BasePresenter.View view) {
        // Checked before the loop, so a null view fails even when no presenter was registered.
        Preconditions.checkNotNull(view, "The view instance used to configure the  presenters can't be null");
        for (final BasePresenter presenter : presenters) {
            presenter.setView(view);
        }
    }

    /**
     * Registers the annotated {@link BasePresenter} declared inside the target object by looking
     * for the declared {@link Field} annotated with {@link Presenter}.
     *
     * @param presenterSource a reference to the target object.
     */
    private void addAnnotatedPresenter(final Object presenterSource) {
        // Only fields declared on the source's own class are scanned; annotated fields inherited
        // from a superclass are not registered.
        final Field[] declaredFields = presenterSource.getClass().getDeclaredFields();
        for (final Field declaredField : declaredFields) {
            if (isPresenter(declaredField)) {
                // The Presenter fields must not be private in order to be reached through reflection.
                if (hasPrivateVisibility(declaredField)) {
                    // This throws, so a private annotated field never reaches registerPresenter.
                    throwAccessibilityException(declaredField, null);
                }
                try {
                    registerPresenter(presenterSource, declaredField);
                } catch (final IllegalAccessException e) {
                    throwAccessibilityException(declaredField, e);
                }
            }
        }
    }

    /**
     * Identifies a {@link BasePresenter} presenter among any field by looking for {@link Presenter}
     * java annotation.
     *
     * @param field the field to check.
     * @return true if the field is a presenter (annotated with {@link Presenter}, false otherwise.
     */
    private boolean isPresenter(final Field field) {
        return field.isAnnotationPresent(Presenter.class);
    }

    /**
     * Allows to make sure a field has a private visibility.
     *
     * @param field the field we need to check for visibility.
     * @return true if the field is declared with a private access modifier, false otherwise.
     */
    private boolean hasPrivateVisibility(final Field field) {
        return Modifier.isPrivate(field.getModifiers());
    }

    /**
     * Extract the presenter as written in the target object and assign it to the {@link #presenters}
     * set to be used for linking it to the application's activity lifecycle.
     *
     * @param source the target object.
     * @param field  the field to extract. This field must be annotated with {@link Presenter}
     *               annotation.
     * @throws IllegalAccessException if the given field can not be accessed.
     */
    private void registerPresenter(final Object source, final Field field) throws IllegalAccessException {
        field.setAccessible(true);
        // A null field value is added to the set as null, and later lifecycle calls on it would
        // throw; a value that is not a BasePresenter throws ClassCastException here.
        final BasePresenter presenter = (BasePresenter) field.get(source);
        presenters.add(presenter);
        // Not reached if get() throws, leaving the field accessible; the flag is otherwise
        // restored to false.
        field.setAccessible(false);
    }

    /**
     * Always throws; the cause is null when the failure comes from the private-visibility check.
     */
    private void throwAccessibilityException(final Field field, final IllegalAccessException cause) {
        throw new PresenterNotAccessibleException("presenter " + field.getName() + " can not be " +
                "accessed", cause);
    }

}
