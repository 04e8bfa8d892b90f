// Retrofit's Response under its build-time name: wraps retrofit2.Response.
package i;

import retrofit2.Response;

public class x<T> {
    private final boolean successful;
    /** The body. */
    public final T b;

    x(Response<T> response) {
        successful = response.isSuccessful();
        b = response.body();
    }

    /** isSuccessful(). */
    public boolean a() {
        return successful;
    }
}
