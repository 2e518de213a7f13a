/*
 * Holds a named tracker that forwards entries to a replaceable TrackerSink and collects payload
 * text in a PayloadBuffer. Subclasses override the empty onStopped, onMessage and onProgress
 * hooks.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

public class NamedTracker {
    private final String name;
    private TrackerSink sink;

    /**
     * Creates output before calling setPayload, which appends to it, so this order must stay.
     */
    protected NamedTracker(String name, String outputName, String payload) {
        Preconditions.checkNotNull(name);
        this.name = name;
        this.output = new PayloadBuffer(outputName);
        setPayload(payload);
    }

    public void onStopped() {
    }

    public void onMessage(String message) {
    }

    public void onProgress(long timestamp, int code) {
    }

    public final String getName() {
        return this.name;
    }

    protected final long getElapsed() {
        return this.sink.getElapsed();
    }

    /**
     * Passing null detaches the sink and calls onStopped, which PeriodicTask overrides to cancel
     * its pending tick.
     */
    public final void setListener(TrackerSink sink) {
        this.sink = sink;
        if (this.sink == null) {
            onStopped();
        }
    }

    protected final void writeEntry(String key, long at, String extra) throws IOException {
        this.sink.write(this.name, key, at, extra);
    }

    /**
     * TextUtils.isEmpty skips both null and zero-length strings, so neither reaches the buffer.
     */
    public final void setPayload(String payload) {
        if (!TextUtils.isEmpty(payload)) {
            this.output.append(payload);
        }
    }

    protected final PayloadBuffer output;
}
