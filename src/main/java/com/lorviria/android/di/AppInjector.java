/*
 * Builds the app's shared objects by hand and hands them to screens by filling their @Inject
 * fields through reflection. The constructor only records providers in three maps: bindings by
 * exact class, named by the @Named value, and viewModels by view model class. Most providers are
 * wrapped by single, so each object is built on its first get and shared after that. inject walks
 * an instance's class chain and asks the maps for each field. register hooks the activity and
 * fragment lifecycle and must be called before the first activity is created, or that activity is
 * missed.
 */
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

import com.lorviria.android.data.local.EasyPlexDatabase;
import com.lorviria.android.ui.viewmodels.AnimeViewModel_Factory;
import com.lorviria.android.ui.viewmodels.AnimeViewModel;
import com.lorviria.android.ui.viewmodels.CastersViewModel;
import com.lorviria.android.ui.viewmodels.CastersViewModel_Factory;
import com.lorviria.android.ui.viewmodels.HomeViewModel;
import com.lorviria.android.ui.viewmodels.HomeViewModel_Factory;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel;
import com.lorviria.android.ui.viewmodels.MovieDetailViewModel_Factory;
import com.lorviria.android.ui.viewmodels.RegisterViewModel;
import com.lorviria.android.ui.viewmodels.RegisterViewModel_Factory;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel;
import com.lorviria.android.ui.viewmodels.SerieDetailViewModel_Factory;
import com.lorviria.android.ui.viewmodels.SettingsViewModel;
import com.lorviria.android.ui.viewmodels.GenresViewModel;
import com.lorviria.android.ui.viewmodels.GenresViewModel_Factory;
import com.lorviria.android.ui.viewmodels.LoginViewModel;
import com.lorviria.android.ui.viewmodels.LoginViewModel_Factory;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel;
import com.lorviria.android.ui.viewmodels.MoviesListViewModel_Factory;
import com.lorviria.android.ui.viewmodels.NetworksViewModel;
import com.lorviria.android.ui.viewmodels.NetworksViewModel_Factory;
import com.lorviria.android.ui.viewmodels.PlayerViewModel;
import com.lorviria.android.ui.viewmodels.PlayerViewModel_Factory;
import com.lorviria.android.ui.viewmodels.SearchViewModel;
import com.lorviria.android.ui.viewmodels.SearchViewModel_Factory;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel;
import com.lorviria.android.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel;
import com.lorviria.android.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.lorviria.android.ui.viewmodels.UpcomingViewModel;
import com.lorviria.android.ui.viewmodels.UpcomingViewModel_Factory;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import app.api.ApiService;
import app.inject.ApiProvider;
import app.inject.AppDependencyProvider;
import app.inject.RoomProvider;
import app.inject.AppModule;
import app.inject.NetworkProvider;
import app.inject.SharedPreferencesProvider;
import app.inject.VpnDetectionProvider;
import injection.AndroidInjector;
import injection.DispatchingInjector;
import managers.AccountPrefs;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaApiRepositoryFactory;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaLookupFactory;
import media.viewmodel.MediaViewModelRepository;
import media.viewmodel.MediaViewModelRepositoryFactory;
import prefs.DownloadPrefs;
import prefs.PlayerPrefs;
import queue.QueueStore;
import report.ReportStore;
import settings.AppContainer;
import settings.AppStateManager;
import settings.SettingsManager;

/**
 * The app's object graph, written by hand: creates each shared object once, through the app's
 * providers, and fills the @Inject fields of the activities, fragments and services it is given.
 */
public final class AppInjector implements AndroidInjector<Object> {

    /**
     * Keyed by the exact declared type of a field. inject looks up field.getType() here, so a
     * field typed as a subclass, or as an interface that isn't bound itself, finds nothing.
     */
    public final Map<Class<?>, Provider<?>> bindings = new HashMap<>();
    /** Fields marked @Named take their value by that name. */
    public final Map<String, Provider<?>> named = new HashMap<>();
    /**
     * Read live by the ViewModelProvider.Factory bound below, through a lambda that returns this
     * map, so each view model class must be put here before the factory is asked for it.
     */
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();

    public AppInjector(Application application) {
        AppModule module = new AppModule();
        // single delays module.getPreferences until the first get and then reuses the one
        // SharedPreferences. Every preference-backed object below draws from this same instance.
        Provider<SharedPreferences> preferences = single(() -> module.getPreferences(application));
        Provider<SettingsManager> settings = single(() -> new SettingsManager(preferences.get()));
        // The API client used wherever signedApi is not; it is built once on first get and shared
        // by the repositories and view models below.
        Provider<ApiService> api = single(() -> (ApiService) new ApiProvider(null, 1).get());
        // Not wrapped in single: each get builds a new VpnDetectionProvider and asks again, so
        // each injected field and each SettingsViewModel gets the answer current at that moment. A
        // non-Boolean result fails the cast with ClassCastException.
        Provider<Boolean> vpn = () -> (Boolean) new VpnDetectionProvider(module, 0).get();

        // Application and Context both resolve to the application object itself, so a Context
        // field always gets the application, never an activity.
        bind(Application.class, () -> application);
        bind(Context.class, () -> application);
        bind(SharedPreferences.class, preferences);
        bind(SharedPreferences.Editor.class, single(() -> module.getPreferencesEditor(application)));
        // SettingsManager and AppContainer share one provider, so fields of either type receive
        // the same instance. bind's signature lets this compile only because SettingsManager is an
        // AppContainer.
        bind(SettingsManager.class, settings);
        bind(AppContainer.class, settings);
        bind(AppStateManager.class, single(() -> new AppStateManager(preferences.get())));
        bind(app.settings.AppPrefs.class, single(() -> new app.settings.AppPrefs(preferences.get())));
        bind(ApiService.class, api);
        // The PlayerPrefs built once through SharedPreferencesProvider; the serie detail view
        // model factory also receives this provider.
        Provider<PlayerPrefs> account = single(() -> (PlayerPrefs) new SharedPreferencesProvider(module, () -> application, 1).get());
        bind(PlayerPrefs.class, account);
        bind(AccountPrefs.class, single(() -> new AccountPrefs(preferences.get())));
        // Matches only fields declared as primitive boolean, since field.getType() is then
        // boolean.class; a Boolean field finds nothing. Field.set unboxes the provided Boolean,
        // and a null answer would throw IllegalArgumentException.
        bind(boolean.class, vpn);
        // These three named providers are not single. Each @Named field calls the module method,
        // or builds a new AppDependencyProvider, at its own injection.
        named.put("licence_key", module::getPreferenceKey);
        named.put("licence_default", module::getDefaultValue);
        named.put("root", () -> new AppDependencyProvider(module, () -> application, 3).get());

        // One DownloadPrefs, shared by the signed client, the lookup and the account repository,
        // which all receive this provider.
        Provider<DownloadPrefs> session = single(() -> new DownloadPrefs(preferences.get()));
        bind(DownloadPrefs.class, session);

        // The account and comment calls go through the client that signs each request with the session's token.
        Provider<ApiService> signedApi = single(() -> (ApiService) new NetworkProvider(module, session, 1).get());
        // The device's database and the repositories the view models read, through the first commit's factories.
        Provider<EasyPlexDatabase> database = single(() -> (EasyPlexDatabase) new RoomProvider(module, () -> application, 0).get());
        // One QueueStore for everything that takes queue. The repository factory receives it in
        // two positions, and both see the same instance.
        Provider<QueueStore> queue = single(QueueStore::new);
        // Database access is passed as lambdas, so the database opens only when the repository is
        // first built, and each lambda asks database.get() for its DAO. The two () -> null slots
        // give the factory null for those arguments.
        Provider<MediaViewModelRepository> repository = single(() -> (MediaViewModelRepository) new MediaViewModelRepositoryFactory(
                () -> database.get().mediaDao(), () -> database.get().genreDao(), api, api,
                () -> database.get().streamInfoDao(), () -> database.get().streamDao(), () -> database.get().resumeDao(),
                () -> database.get().seriesDao(), () -> database.get().libraryDao(), queue, api, api, settings::get, api,
                queue, () -> null, () -> null, api, api, ReportStore::new, signedApi).get());
        Provider<MediaLookup> lookup = single(() -> (MediaLookup) new MediaLookupFactory(api, () -> database.get().mediaDao(),
                () -> database.get().libraryDao(), api, settings::get, session).get());
        Provider<MediaApiRepository> accounts = single(() -> (MediaApiRepository) new MediaApiRepositoryFactory(api, session, api, signedApi, session).get());
        // Screens that hand out an injector for their fragments get one that injects as this one does.
        bind(DispatchingInjector.class, () -> new DispatchingInjector<>(new HashMap<Class<?>, AndroidInjector<?>>() {
            // Overriding get makes every lookup return this injector, whatever class is asked for,
            // while the map itself stays empty. The binding is not single, so each field gets a
            // new DispatchingInjector.
            @Override
            public AndroidInjector<?> get(Object type) {
                return AppInjector.this;
            }
        }));
        bind(EasyPlexDatabase.class, database);
        bind(MediaViewModelRepository.class, repository);
        bind(MediaLookup.class, lookup);
        bind(MediaApiRepository.class, accounts);

        // Built directly rather than through a factory: each get calls api.get() and vpn.get()
        // afresh, so each new SettingsViewModel carries the VPN answer of its moment.
        viewModels.put(SettingsViewModel.class, () -> new SettingsViewModel(api.get(), vpn.get()));
        // The other view models go through their _Factory classes wrapped by model. The factories
        // receive providers, not built objects.
        viewModels.put(HomeViewModel.class, model(new HomeViewModel_Factory(repository, settings::get)));
        viewModels.put(MovieDetailViewModel.class, model(new MovieDetailViewModel_Factory(repository, settings::get)));
        viewModels.put(SerieDetailViewModel.class, model(new SerieDetailViewModel_Factory(repository, settings::get, account)));
        viewModels.put(AnimeViewModel.class, model(new AnimeViewModel_Factory(lookup, repository, settings::get)));
        viewModels.put(StreamingDetailViewModel.class, model(new StreamingDetailViewModel_Factory(repository, settings::get)));
        viewModels.put(UpcomingViewModel.class, model(new UpcomingViewModel_Factory(repository, settings::get)));
        viewModels.put(CastersViewModel.class, model(new CastersViewModel_Factory(repository, api, settings::get)));
        viewModels.put(GenresViewModel.class, model(new GenresViewModel_Factory(repository, api, settings::get)));
        viewModels.put(LoginViewModel.class, model(new LoginViewModel_Factory(accounts)));
        viewModels.put(MoviesListViewModel.class, model(new MoviesListViewModel_Factory(repository)));
        viewModels.put(NetworksViewModel.class, model(new NetworksViewModel_Factory(repository)));
        viewModels.put(PlayerViewModel.class, model(new PlayerViewModel_Factory(repository, lookup)));
        viewModels.put(SearchViewModel.class, model(new SearchViewModel_Factory(repository)));
        viewModels.put(StreamingGenresViewModel.class, model(new StreamingGenresViewModel_Factory(repository)));
        viewModels.put(RegisterViewModel.class, model(new RegisterViewModel_Factory(accounts)));
        // ApiProvider receives a provider of the viewModels map, so the factory it returns reads
        // the map itself rather than a copy. That factory is built once and shared by every
        // screen.
        bind(ViewModelProvider.Factory.class, single(() -> (ViewModelProvider.Factory) new ApiProvider((Provider<Map<?, ?>>) () -> viewModels, 2).get()));
    }

    /** Fills the instance's @Inject fields, its superclasses' included. */
    @Override
    public void inject(Object instance) {
        // Starts at the concrete class and climbs through the superclasses, stopping before
        // Object. A base class's @Inject fields are filled too, after the subclass's own.
        for (Class<?> type = instance.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class)) {
                    continue;
                }
                Named name = field.getAnnotation(Named.class);
                // A @Named field is looked up by its name only, and its type is ignored. Any other
                // field is looked up by its raw class, so a generic field such as Provider<X>
                // matches on Provider alone.
                Provider<?> provider = name != null ? named.get(name.value()) : bindings.get(field.getType());
                if (provider == null) {
                    // Stops at the first field nothing provides, and fields already set in this
                    // call stay set. For a @Named field the message names the field's type,
                    // although the lookup was by name.
                    throw new IllegalStateException("Nothing provides " + field.getType().getName() + " for " + type.getName());
                }
                try {
                    field.setAccessible(true);
                    // setAccessible lets private fields be written. Each field calls get on its
                    // own, so single bindings share one object and the others give each field a
                    // fresh one.
                    field.set(instance, provider.get());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Injects each Injectable activity, and the Injectable fragments of each, as they are created. */
    public void register(Application application) {
        // onActivityCreated is dispatched from inside Activity.onCreate when the activity calls
        // super.onCreate. @Inject fields are therefore ready after that call and still null before
        // it.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                if (activity instanceof Injectable) {
                    inject(activity);
                }
                // The fragment callback goes on every FragmentActivity, Injectable or not, because
                // its fragments may be Injectable. Passing true also reports fragments of child
                // fragment managers.
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                            new FragmentManager.FragmentLifecycleCallbacks() {
                                @Override
                                public void onFragmentPreAttached(@NonNull FragmentManager manager, @NonNull Fragment fragment, @NonNull Context context) {
                                    // onFragmentPreAttached comes before the fragment's onAttach,
                                    // so its fields are set by then. A fragment attached again
                                    // later is injected again.
                                    if (fragment instanceof Injectable) {
                                        inject(fragment);
                                    }
                                }
                            }, true);
                }
            }

            // The interface requires these callbacks; nothing is done at the other stages.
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

    /**
     * Each get calls the factory and casts what it returns to ViewModel; a result that is not a
     * ViewModel fails there with ClassCastException.
     */
    private static Provider<ViewModel> model(Provider<?> factory) {
        return () -> (ViewModel) factory.get();
    }

    /**
     * A second bind for the same class replaces the first, since bindings is a plain map.
     */
    private <T> void bind(Class<T> type, Provider<? extends T> provider) {
        bindings.put(type, provider);
    }

    /**
     * Wraps a provider so it is called only until it first returns a non-null object. get is
     * synchronized, so two threads asking at once still receive the same object.
     */
    private static <T> Provider<T> single(Provider<T> provider) {
        return new Provider<T>() {
            private T instance;

            @Override
            public synchronized T get() {
                // null marks the empty slot, so a provider that returns null is called again on
                // the next get.
                if (instance == null) {
                    instance = provider.get();
                }
                return instance;
            }
        };
    }
}
