/*
 * Base class for a cookie store that e0_2 adapts into OkHttp's CookieJar; a subclass decides how
 * cookies are kept and matched to urls.
 */
package gn;

import java.util.List;

/**
 * OkHttp's CookieJar under its obfuscated name: a saves the cookies of a response, b gives the
 * cookies for a request.
 */
public abstract class p_2 {

    public abstract void a(a0_2 url, List<n_2> cookies);

    public abstract List<n_2> b(a0_2 url);
}
