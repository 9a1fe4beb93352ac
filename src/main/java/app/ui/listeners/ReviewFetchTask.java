/*
 * A Callable that removes one folder's path from the view model's stored folders. The view model
 * rewrites the preference set and posts the new list.
 */
package app.ui.listeners;

import java.util.concurrent.Callable;

import app.download.DownloadItem2;

/**
 * Removes a folder the user added from the add-download form's folder list; run off the main
 * thread.
 */
public final class ReviewFetchTask implements Callable<Object> {
    public final AddUserAgentUseCase viewModel;
    public final DownloadItem2 directory;

    public ReviewFetchTask(AddUserAgentUseCase viewModel, DownloadItem2 directory) {
        this.viewModel = viewModel;
        this.directory = directory;
    }

    @Override
    public Object call() {
        viewModel.removeDirectory(directory.path);
        // Returns null, since only the side effect matters.
        return null;
    }
}
