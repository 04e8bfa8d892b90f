// Retrofit's GsonConverterFactory under its build-time name: hands on to retrofit2's converter-gson.
package i.b0.a;

import retrofit2.converter.gson.GsonConverterFactory;

public class a_2 extends i.j_2.a_2 {

    private a_2() {
        super(GsonConverterFactory.create());
    }

    /** create(). */
    public static a_2 c() {
        return new a_2();
    }
}
