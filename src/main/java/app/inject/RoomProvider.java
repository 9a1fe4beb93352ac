/*
 * Supplies, by id, the Room database, a Boolean preference check or the user DAO. Id 0 builds a
 * new EasyPlexDatabase named "easyplex.db" on each call, so a caller needing one instance must
 * keep it. Id 1 reads the string stored under the module's preference key and returns true when it
 * differs from the module's fallback value. Other ids take the user DAO from the database the
 * provider returns.
 */
package app.inject;

import android.app.Application;

import com.lorviria.android.data.local.EasyPlexDatabase;

import dao.UserDao;

import java.util.Objects;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class RoomProvider implements cj.d_2 {
    public final int id;
    public final AppModule module;
    public final javax.inject.Provider provider;

    public RoomProvider(AppModule module, javax.inject.Provider provider, int id) {
        this.id = id;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    Application application = (Application) provider.get();
                    androidx.room.RoomDatabase.Builder<EasyPlexDatabase> builder =
                            androidx.room.Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db");
                    // Room otherwise rejects queries on the main thread. The destructive fallback
                    // makes a schema version change with no migration drop and recreate the
                    // tables, losing their data.
                    builder.allowMainThreadQueries();
                    builder.fallbackToDestructiveMigration();
                    return builder.build();
                }
            case 1:
                {
                    AppModule module = this.module;
                    // The negated equals result is boxed, so this branch returns a Boolean rather
                    // than a String.
                    return !module.getPreferences((Application) provider.get())
                            .getString(module.getPreferenceKey(),
                                    String.valueOf(module.getFallbackValue().equals(module.getFallbackValue())))
                            .equals(module.getFallbackValue());
                }
            default:
                {
                    EasyPlexDatabase database = (EasyPlexDatabase) provider.get();
                    UserDao userDao = database.userDao();
                    Objects.requireNonNull(userDao, "Cannot return null from a non-@Nullable @Provides method");
                    return userDao;
                }
        }
    }
}
