package androidx.databinding;

import android.view.View;

import com.lorviria.android.R;

import java.util.HashMap;

/**
 * Hands out the binding of each layout the app binds. Written by hand, as the annotation processor
 * that would generate it does not run in this build; the layouts carry no binding tags, so each
 * binding finds its views by id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final HashMap<String, Integer> LAYOUTS = new HashMap<>();
    static {
        LAYOUTS.put("layout/activity_splash_0", R.layout.activity_splash);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_splash:
                return new databinding.ActivitySplashBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
