package unnamed;

/**
 * Per-thread flag that reads false on each thread until it is set.
 */
public final class BooleanThreadLocal extends ThreadLocal
{

    @Override
    protected final Object initialValue()
    {
        return false;
    }
}
