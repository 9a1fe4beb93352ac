/*
 * Plugs into Retrofit as a call adapter factory. Every return type except Observable2 goes to a
 * wrapped RxJava2CallAdapterFactory. For Observable2 it asks that factory for the matching
 * Observable adapter and wraps each adapted call.
 */
package fj;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;

import reactive.Observable2;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit's RxJava2CallAdapterFactory under its obfuscated name; b creates one. A service method
 * that returns the app's Observable2 gets the Observable that RxJava2CallAdapterFactory makes,
 * wrapped in an Observable2.
 */
public final class f_2 extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    public static f_2 b() {
        return new f_2();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A raw Observable2 with no type argument also goes to the wrapped factory. That factory
        // returns null for types it does not know, so Retrofit tries its next factory.
        if (getRawType(returnType) != Observable2.class || !(returnType instanceof ParameterizedType)) {
            return factory.get(returnType, annotations, retrofit);
        }
        Type[] arguments = ((ParameterizedType) returnType).getActualTypeArguments();
        // Builds a synthetic Observable<T> with the same type arguments and no owner, as for a
        // top-level class. So Observable2<Media> gets the adapter made for Observable<Media>.
        CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) factory.get(new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return arguments;
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        }, annotations, retrofit);
        return new CallAdapter<Object, Observable2<Object>>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Observable2<Object> adapt(Call<Object> call) {
                // Each call becomes the Observable the inner adapter builds, so body handling and
                // errors follow the wrapped factory.
                return new Observable2<>((Observable<Object>) adapter.adapt(call));
            }
        };
    }
}
