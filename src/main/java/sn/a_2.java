/*
 * Takes part in request interception on two chain types: OkHttp's chain goes through an
 * HttpLoggingInterceptor, and the other chain type is passed on untouched.
 */
package sn;

import java.io.IOException;

import gn.b0_2;
import gn.j0_2;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's HttpLoggingInterceptor under its obfuscated name. The client hands it the real chain.
 */
public final class a_2 implements b0_2, Interceptor {

    public final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logging.intercept(chain);
    }

    @Override
    public j0_2 a(b0_2.a_2 chain) throws IOException {
        // Returns chain.a's result for the chain's own request, unaltered and without logging.
        return chain.a(chain.request());
    }
}
