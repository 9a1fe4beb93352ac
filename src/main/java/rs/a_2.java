/*
 * Retrofit Converter.Factory that delegates both body directions to one GsonConverterFactory with
 * a default Gson. c returns a new factory.
 */
package rs;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit's GsonConverterFactory under its obfuscated name; c creates one.
 */
public final class a_2 extends Converter.Factory {

    private final GsonConverterFactory factory = GsonConverterFactory.create();

    public static a_2 c() {
        return new a_2();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit asks each factory in order. The Gson factory accepts any type, so a factory
        // added after this one is never reached for response bodies.
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
