package dk.talromex.mvp.model.usecase.threading;

/**
 * Interface to parametrize the response thread of the use cases.
 */
public interface UseCaseResponseThread {

    /**
     * Implementations choose where use case results are delivered, for example the Android main
     * thread.
     */
    void post(Runnable runnable);
}
