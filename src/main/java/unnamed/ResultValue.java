package unnamed;

import com.google.android.gms.common.api.Status;

/** A result with the status of the call that produced it. */
public interface ResultValue {
    Status getStatus();
}
