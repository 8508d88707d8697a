// Stand-in for Play services' Status, written from this project's calls alone.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status
{
    private final int code;
    private final String message;
    private final PendingIntent resolution;

    public Status(int code, String message)
    {
        this(code, message, null);
    }

    public Status(int code, String message, PendingIntent resolution)
    {
        this.code = code;
        this.message = message;
        this.resolution = resolution;
    }

    /** Whether the status is a success. */
    public boolean d()
    {
        return code <= 0;
    }

    public int getStatusCode()
    {
        return code;
    }

    public String getStatusMessage()
    {
        return message;
    }
}
