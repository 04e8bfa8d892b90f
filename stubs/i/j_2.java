// Retrofit's Converter under its build-time name; a_2, its Factory, hands on to a retrofit2 converter factory.
package i;

import retrofit2.Converter;

public interface j_2 {

    class a_2 {
        final Converter.Factory factory;

        protected a_2(Converter.Factory factory) {
            this.factory = factory;
        }
    }
}
