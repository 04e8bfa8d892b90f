/*
 * Builds the backup address API's client once, under the class lock; the app.api.fallback property
 * is read only on that first call.
 */
package app.core.api;

import retrofit2.Retrofit;

public class FallbackApiProvider {
    private static Retrofit client;

    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = ApiClientHolder.build("app.api.fallback", "https://backup.sample-one.example/");
        }
        return client;
    }
}
