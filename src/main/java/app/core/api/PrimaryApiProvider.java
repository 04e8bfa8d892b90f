/*
 * Builds the main address API's client once, under the class lock; the app.api.primary property is
 * read only on that first call.
 */
package app.core.api;

import retrofit2.Retrofit;

public class PrimaryApiProvider {
    private static Retrofit client;

    public static synchronized Retrofit getClient() {
        if (client == null) {
            client = ApiClientHolder.build("app.api.primary", "https://api.sample-one.example/");
        }
        return client;
    }
}
