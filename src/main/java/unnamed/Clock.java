package unnamed;

/** Reads the system: the time, and the battery level. */
public interface Clock {
    /** The time in milliseconds. */
    long now();

    /** The battery level in percent, or -1 when it is not known. */
    int getLevel();
}
