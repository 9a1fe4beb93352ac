/*
 * Holds one y_2 instance built in the static initializer, on the class's first use; the base url
 * is read once then, so a later server setting change doesn't reach it.
 */
package app.service;

import app.ui.ViewUtils2;

import qs.y_2;

/**
 * The Retrofit instance that MultiModeInterceptor's last mode starts from; built once, when first
 * read, on the server setting (ViewUtils2.baseUrl()).
 */
public class ApiServiceHolder {

    public static final y_2 instance;

    static {
        y_2.b_2 retrofitBuilder = new y_2.b_2();
        retrofitBuilder.a(ViewUtils2.baseUrl());
        retrofitBuilder.e.add(fj.f_2.b());
        retrofitBuilder.d.add(rs.a_2.c());
        instance = retrofitBuilder.b();
    }
}
