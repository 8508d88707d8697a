// Stand-in for Play services' ConnectionResult, written from this project's calls alone.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult
{
    private final int code;
    private final PendingIntent resolution;

    public ConnectionResult(int code, PendingIntent resolution)
    {
        this.code = code;
        this.resolution = resolution;
    }

    /** Whether the error has a resolution to start. */
    public boolean a()
    {
        return code != 0 && resolution != null;
    }

    /** Whether the connection succeeded. */
    public boolean b()
    {
        return code == 0;
    }

    /** The error code. */
    public int c()
    {
        return code;
    }

    /** The resolution, or null. */
    public PendingIntent d()
    {
        return resolution;
    }
}
