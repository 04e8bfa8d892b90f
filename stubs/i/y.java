// Retrofit (and b_2, its Builder) under their build-time names: hands on to retrofit2. A service method may return
// i.b_2, the Call whose callbacks run on the main looper.
package i;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class y {
    private final Retrofit retrofit;

    y(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create(service). */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        /** The converter factories. */
        public final List<j_2.a_2> d = new ArrayList<>();

        /** baseUrl(url). */
        public b_2 a(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** client(client). */
        public b_2 c(g.x client) {
            builder.client(client.client);
            return this;
        }

        /** build(). */
        public y b() {
            for (j_2.a_2 factory : d) {
                builder.addConverterFactory(factory.factory);
            }
            builder.addCallAdapterFactory(new CallAdapter.Factory() {
                @Override
                public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                    if (getRawType(returnType) != i.b_2.class) {
                        return null;
                    }
                    final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
                    return new CallAdapter<Object, i.b_2<Object>>() {
                        @Override
                        public Type responseType() {
                            return responseType;
                        }

                        @Override
                        public i.b_2<Object> adapt(Call<Object> call) {
                            return new i.b_2<>(call);
                        }
                    };
                }
            });
            return new y(builder.build());
        }
    }
}
