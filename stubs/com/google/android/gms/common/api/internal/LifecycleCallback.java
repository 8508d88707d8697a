// Stand-in for Play services' LifecycleCallback, written from this project's calls alone. The app
// calls its hooks as its Activity passes through them.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.LifecycleFragment;

public class LifecycleCallback
{
    /** The fragment this callback lives in. */
    public final LifecycleFragment a;

    protected LifecycleCallback(LifecycleFragment fragment)
    {
        a = fragment;
    }

    /** The fragment's Activity. */
    public Activity a()
    {
        return a.getActivity();
    }

    /** On create, with the saved state or null. */
    public void a(Bundle savedState)
    {
    }

    /** On start. */
    public void b()
    {
    }

    /** On saving state. */
    public void b(Bundle outState)
    {
    }

    /** On stop. */
    public void d()
    {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    }
}
