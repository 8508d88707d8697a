package unnamed;

/**
 * Interface implemented by objects who want to handle the results of a BasePendingResult.
 */
public interface ResultConsumer<R>
{

    // Named to match the BasePendingResult method that implements it.
    void a(R r);
}
