package com.lorviria.android.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.ui.viewmodels.SettingsViewModel;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import app.api.ApiService;
import app.inject.ApiProvider;
import app.inject.AppModule;
import app.inject.SharedPreferencesProvider;
import app.inject.VpnDetectionProvider;
import injection.AndroidInjector;
import managers.AccountPrefs;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import settings.AppContainer;
import settings.AppStateManager;
import settings.SettingsManager;

/**
 * The app's object graph, written by hand: creates each shared object once, through the app's
 * providers, and fills the @Inject fields of the activities, fragments and services it is given.
 */
public final class AppInjector implements AndroidInjector<Object> {

    public final Map<Class<?>, Provider<?>> bindings = new HashMap<>();
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();

    public AppInjector(Application application) {
        AppModule module = new AppModule();
        Provider<SharedPreferences> preferences = single(() -> module.getPreferences(application));
        Provider<SettingsManager> settings = single(() -> new SettingsManager(preferences.get()));
        Provider<ApiService> api = single(() -> (ApiService) new ApiProvider(null, 1).get());
        Provider<Boolean> vpn = () -> (Boolean) new VpnDetectionProvider(module, 0).get();

        bind(Application.class, () -> application);
        bind(Context.class, () -> application);
        bind(SharedPreferences.class, preferences);
        bind(SharedPreferences.Editor.class, single(() -> module.getPreferencesEditor(application)));
        bind(SettingsManager.class, settings);
        bind(AppContainer.class, settings);
        bind(AppStateManager.class, single(() -> new AppStateManager(preferences.get())));
        bind(ApiService.class, api);
        Provider<PlayerPrefs> account = single(() -> (PlayerPrefs) new SharedPreferencesProvider(module, () -> application, 1).get());
        bind(PlayerPrefs.class, account);
        bind(AccountPrefs.class, single(() -> new AccountPrefs(preferences.get())));
        bind(DownloadPrefs.class, single(() -> new DownloadPrefs(preferences.get())));

        viewModels.put(SettingsViewModel.class, () -> new SettingsViewModel(api.get(), vpn.get()));
        bind(ViewModelProvider.Factory.class, single(() -> (ViewModelProvider.Factory) new ApiProvider((Provider<Map<?, ?>>) () -> viewModels, 2).get()));
    }

    /** Fills the instance's @Inject fields, its superclasses' included. */
    @Override
    public void inject(Object instance) {
        for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                Provider<?> provider = bindings.get(field.getType());
                if (provider == null) {
                    throw new IllegalStateException("Nothing provides " + field.getType().getName() + " for " + type.getName());
                }
                try {
                    field.setAccessible(true);
                    field.set(instance, provider.get());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Injects each Injectable activity, and the Injectable fragments of each, as they are created. */
    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (activity instanceof Injectable) {
                    inject(activity);
                }
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull Context context) {
                                    if (fragment instanceof Injectable) {
                                        inject(fragment);
                                    }
                                }
                            }, true);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    private <T> void bind(Class<T> type, Provider<? extends T> provider) {
        bindings.put(type, provider);
    }

    private static <T> Provider<T> single(Provider<T> provider) {
        return new Provider<T>() {
            private T instance;

            @Override
            public synchronized T get() {
                if (instance == null) {
                    instance = provider.get();
                }
                return instance;
            }
        };
    }
}
