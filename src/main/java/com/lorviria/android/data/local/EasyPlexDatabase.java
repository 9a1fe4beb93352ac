/*
 * Declares the Room database over seven entity types and the DAOs through which reads and writes
 * go; Room generates the subclass and the body of each abstract accessor. The schema is version 1
 * with schema export off, so changing any stored field's columns needs a version increase and a
 * migration, or opening an existing database fails.
 */
package com.lorviria.android.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lorviria.android.data.local.entity.Animes;
import com.lorviria.android.data.local.entity.Download;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.media.Resume;

import dao.AdsDao;
import dao.ContinueWatchDao;
import dao.EpisodeDao;
import dao.FavouritesDao;
import dao.GenreDao;
import dao.LibraryDao;
import dao.MediaDao;
import dao.MovieDao;
import dao.PreferencesDao;
import dao.ResumeDao;
import dao.SeriesDao;
import dao.StreamDao;
import dao.StreamInfoDao;
import dao.UserDao;

/**
 * The app's Room database (easyplex.db, built in RoomProvider): favourites, history, resume
 * positions and downloads kept on the device.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class,
        Resume.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    // Each accessor hands back a DAO bound to this database, so all of them work on the same
    // tables.
    public abstract MediaDao mediaDao();

    public abstract SeriesDao seriesDao();

    public abstract LibraryDao libraryDao();

    public abstract StreamDao streamDao();

    public abstract StreamInfoDao streamInfoDao();

    public abstract ResumeDao resumeDao();

    public abstract GenreDao genreDao();

    public abstract AdsDao adsDao();

    public abstract UserDao userDao();

    public abstract PreferencesDao preferencesDao();

    public abstract MovieDao movieDao();

    public abstract EpisodeDao episodeDao();

    public abstract ContinueWatchDao continueWatchDao();

    public abstract FavouritesDao favouritesDao();
}
