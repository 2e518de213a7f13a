/*
 * Per-thread boolean flag that starts as false on every thread.
 */
package unnamed;

final class BooleanThreadLocal
        extends ThreadLocal<Boolean> {
    BooleanThreadLocal() {
    }

    @Override
    protected final Boolean initialValue() {
        return false;
    }
}
