package unnamed;

/**
 * Told by BinderDeathListener to release a result's id.
 */
public interface ResultListener
{

    void release(Integer resultId);
}
