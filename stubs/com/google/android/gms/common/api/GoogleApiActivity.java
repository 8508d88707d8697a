// Stand-in for Play services' GoogleApiActivity, written from this project's calls alone. The
// resolution screen behind it is Play services' own: this activity only carries the extras.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class GoogleApiActivity extends Activity
{

    /** The Intent that starts this activity for the given resolution and client. */
    public static Intent a(Context context, PendingIntent resolution, int clientId, boolean flag)
    {
        return new Intent(context, GoogleApiActivity.class)
                .putExtra("resolution", resolution)
                .putExtra("client_id", clientId)
                .putExtra("flag", flag);
    }
}
