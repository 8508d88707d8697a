package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What the app hands to a LifecycleCallback: the place it lives in.
 */
public interface LifecycleFragment
{

    void startActivityForResult(Intent intent, int requestCode);

    Activity getActivity();
}
