package app.core.api;

import i.y;

public class FallbackApiProvider {
    private static y client;

    public static synchronized y getClient() {
        if (client == null) {
            client = ApiClientHolder.build("app.api.fallback", "https://backup.sample-one.example/");
        }
        return client;
    }
}
