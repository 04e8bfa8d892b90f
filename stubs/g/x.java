// OkHttp's OkHttpClient (and b_2, its Builder) under their build-time names: hands on to okhttp3.
package g;

import okhttp3.OkHttpClient;

public class x {
    public final OkHttpClient client;

    public x(b_2 builder) {
        client = builder.builder.build();
    }

    public static class b_2 {
        public final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    }
}
