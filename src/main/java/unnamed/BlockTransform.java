package unnamed;

/**
 * One cipher step over a shared CipherState.
 */
interface BlockTransform
{

    void transform(byte[] in, byte[] out);
}
