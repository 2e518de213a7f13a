package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Stand-in for the services library's Status, which can't be had here: a status code, an
 * optional message and an optional resolution. Codes of 0 and below are success.
 */
public final class Status {
    /** A result that timed out. */
    public static final Status RESULT_TIMEOUT = new Status(15);
    /** A canceled result. */
    public static final Status RESULT_CANCELED = new Status(16);

    private final int code;
    private final String message;
    private final PendingIntent resolution;

    public Status(int code) {
        this(code, null, null);
    }

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
    }

    /** Whether this is a success. */
    public boolean isSuccess() {
        return code <= 0;
    }

    public int getStatusCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", message=" + message + "}";
    }
}
