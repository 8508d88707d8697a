package unnamed;

/**
 * Holds an app's listener; the key of its registration.
 */
public final class ListenerHolder<L>
{
    private volatile L listener;

    public ListenerHolder(L listener)
    {
        this.listener = listener;
    }

    public final L getListener()
    {
        return listener;
    }

    /**
     * Drops the listener.
     */
    public final void clear()
    {
        listener = null;
    }
}
