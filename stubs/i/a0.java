// Retrofit's Utils under its build-time name: the not-null check.
package i;

public class a0 {

    /** checkNotNull(object, message). */
    public static <T> T b(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
