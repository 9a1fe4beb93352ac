package app.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Each override casts the parent's result back to this class so calls can be chained. The type
 * parameter is not passed to the raw parent, so it goes unchecked. A cast holds only while the
 * parent returns this instance or a copy of the same runtime class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions C(boolean flag) {
        return (GlideRequestBuilder) super.C(flag);
    }

    @Override
    public RequestBuilder D(RequestListener listener) {
        return (GlideRequestBuilder) super.D(listener);
    }

    @Override
    public RequestBuilder E_2(BaseRequestOptions options) {
        return (GlideRequestBuilder) super.E_2(options);
    }

    @Override
    public RequestBuilder L(Object model) {
        // L and M both go through N, the same call load(String) makes.
        return (GlideRequestBuilder) N(model);
    }

    @Override
    public RequestBuilder M(String model) {
        return (GlideRequestBuilder) N(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d() {
        // A new transformation object is created on every call.
        return (GlideRequestBuilder) B(DownsampleStrategy.c, new n6.j_2());
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    /**
     * The named methods are typed aliases: diskCacheStrategy for i, override for r,
     * skipMemoryCache for x, transition for P.
     */
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder) super.k();
    }

    public GlideRequestBuilder<TranscodeType> load(String model) {
        return (GlideRequestBuilder) N(model);
    }

    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s(int value) {
        return (GlideRequestBuilder) super.s(value);
    }

    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.x(skip);
    }

    public GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder) super.P(options);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        // Routes through E_2 rather than the parent's a, matching the E_2 override above.
        return (GlideRequestBuilder) super.E_2(options);
    }

    @Override
    public BaseRequestOptions e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public BaseRequestOptions f_5() {
        // Goes through clone() so the copy keeps this class.
        return clone();
    }

    @Override
    public BaseRequestOptions h(Class resourceClass) {
        return (GlideRequestBuilder) super.h(resourceClass);
    }

    @Override
    public BaseRequestOptions i(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public BaseRequestOptions j(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.j(strategy);
    }

    @Override
    public BaseRequestOptions m() {
        // Sets the inherited flag on this instance and returns it without calling the parent, as
        // GlideRequestOptions does.
        t = true;
        return this;
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public BaseRequestOptions r(int width, int height) {
        return (GlideRequestBuilder) super.r(width, height);
    }

    @Override
    public BaseRequestOptions t(Priority priority) {
        return (GlideRequestBuilder) super.t(priority);
    }

    @Override
    public BaseRequestOptions v(Option option, Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    public BaseRequestOptions w(e6.f_2 value) {
        return (GlideRequestBuilder) super.w(value);
    }

    @Override
    public BaseRequestOptions x(boolean flag) {
        return (GlideRequestBuilder) super.x(flag);
    }

    @Override
    public BaseRequestOptions y(Transformation transformation) {
        // Calls z with true as the second argument, as the options class does.
        return (GlideRequestBuilder) z(transformation, true);
    }

}
