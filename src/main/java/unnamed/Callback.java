package unnamed;

/**
 * Called once Play services has been added or replaced.
 */
public abstract class Callback
{

    public abstract void onDismissed();
}
