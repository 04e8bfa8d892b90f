package app.core.api;

import g.x;
import i.b0.a.a_2;
import i.y;

public class ApiClientHolder {
    /** The address API's client; built by the fragment on first use. */
    public static y retrofit;
    public static x.b_2 httpClientBuilder = new x.b_2();

    /** A client for the address API at the base address that the system property names, else at its default. */
    static y build(String property, String defaultBaseUrl) {
        y.b_2 builder = new y.b_2();
        builder.a(System.getProperty(property, defaultBaseUrl));
        builder.c(new x(httpClientBuilder));
        builder.d.add(a_2.c());
        return builder.b();
    }
}
