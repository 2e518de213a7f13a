package unnamed;

final class BooleanThreadLocal
        extends ThreadLocal {
    BooleanThreadLocal() {
    }

    /**
     * Non-null false default, so reading the flag on any thread never unboxes null.
     */
    @Override
    protected final Object initialValue() {
        return Boolean.valueOf(false);
    }
}
