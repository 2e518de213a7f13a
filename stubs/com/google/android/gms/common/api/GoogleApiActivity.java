package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the services library's activity that runs a connection error's resolution, which
 * can't be had here. Only the Intent that starts it is built.
 */
public class GoogleApiActivity extends Activity {
    public static final String EXTRA_RESOLUTION = "resolution";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_NOTIFY = "notify";

    /** The Intent that starts this activity with the resolution, the error code and the flag. */
    public static Intent a(Context context, PendingIntent resolution, int errorCode, boolean notify) {
        return new Intent(context, GoogleApiActivity.class)
                .putExtra(EXTRA_RESOLUTION, resolution)
                .putExtra(EXTRA_ERROR_CODE, errorCode)
                .putExtra(EXTRA_NOTIFY, notify);
    }
}
