/*
 * A two-method contract for taking and releasing a lock through lock and unlock.
 */
package unnamed;

public interface Lockable {

    void lock();

    void unlock();
}
