/*
 * Builds the address API's Retrofit clients. Each build call makes a fresh OkHttpClient from one
 * shared builder and decodes JSON with Gson; retrofit is a separate slot for one ready client.
 */
package app.core.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClientHolder {
    /** The address API's client; built by the fragment on first use. */
    public static Retrofit retrofit;
    /**
     * Interceptors or timeouts added here before a provider's first getClient reach that client;
     * later changes don't, since the client is already built by then.
     */
    public static OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

    /** A client for the address API at the base address that the system property names, else at its default. */
    static Retrofit build(String property, String defaultBaseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(property, defaultBaseUrl))
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
