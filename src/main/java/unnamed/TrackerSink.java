package unnamed;

import java.io.IOException;

/** Where a NamedTracker writes its entries, and the clock of elapsed time it reads. */
public interface TrackerSink {
    long getElapsed();

    void write(String name, String key, long at, String extra) throws IOException;
}
