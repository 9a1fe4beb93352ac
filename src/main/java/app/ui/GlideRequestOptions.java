package app.ui;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override casts the parent's result back to this class so chained calls keep this type. A
 * cast holds only while the parent returns this instance or a copy with the same runtime class.
 */
public final class GlideRequestOptions extends RequestOptions {

    @Override
    public BaseRequestOptions C(boolean flag) {
        return (GlideRequestOptions) super.C(flag);
    }

    /**
     * Same as a(options), but declared to return this class.
     */
    public GlideRequestOptions apply(BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to f_5 rather than to super.clone().
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public BaseRequestOptions f_5() {
        return (GlideRequestOptions) super.f_5();
    }

    @Override
    public BaseRequestOptions h(Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @Override
    public BaseRequestOptions i(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public BaseRequestOptions j(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.j(strategy);
    }

    @Override
    public BaseRequestOptions m() {
        // Sets the inherited flag on this instance and returns it without calling the parent's
        // m().
        t = true;
        return this;
    }

    @Override
    public BaseRequestOptions n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public BaseRequestOptions o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public BaseRequestOptions p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public BaseRequestOptions r(int width, int height) {
        return (GlideRequestOptions) super.r(width, height);
    }

    @Override
    public BaseRequestOptions s(int value) {
        return (GlideRequestOptions) super.s(value);
    }

    @Override
    public BaseRequestOptions t(Priority priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public BaseRequestOptions v(Option option, Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    public BaseRequestOptions w(e6.f_2 value) {
        return (GlideRequestOptions) super.w(value);
    }

    @Override
    public BaseRequestOptions x(boolean flag) {
        return (GlideRequestOptions) super.x(flag);
    }

    @Override
    public BaseRequestOptions y(Transformation transformation) {
        // Calls z with true as the second argument instead of calling the parent's y.
        return (GlideRequestOptions) z(transformation, true);
    }

}
