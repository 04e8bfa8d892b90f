// Retrofit's Callback under its build-time name.
package i;

public interface d_2<T> {
    /** onResponse. */
    void b(b_2<T> call, x<T> response);

    /** onFailure. */
    void a(b_2<T> call, Throwable t);
}
