package app.core.api;

import i.y;

public class PrimaryApiProvider {
    private static y client;

    public static synchronized y getClient() {
        if (client == null) {
            client = ApiClientHolder.build("app.api.primary", "https://api.sample-one.example/");
        }
        return client;
    }
}
