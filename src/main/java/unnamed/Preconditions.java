/*
 * Argument checks that throw at once. checkNotNull returns the reference so it can be used inline.
 * Messages pass through String.valueOf, so a null message becomes the text "null".
 */
package unnamed;

public final class Preconditions
{

    public static <T> T checkNotNull(T reference)
    {
        if (reference == null)
            throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message)
    {
        if (reference == null)
            throw new NullPointerException(String.valueOf(message));
        return reference;
    }

    public static void checkArgument(boolean expression, Object message)
    {
        if (!expression)
            throw new IllegalArgumentException(String.valueOf(message));
    }
}
