/*
 * A Callable that adds one user agent's text to the view model's stored set. The view model
 * rewrites the preference set and posts the new list.
 */
package app.ui.listeners;

import java.util.concurrent.Callable;

import app.download.DownloadItem2;

/**
 * Adds the user agent the add-download form's dialog was given to the form's list; run off the
 * main thread.
 */
public final class UserAgentAction implements Callable<Object> {
    public final AddUserAgentUseCase viewModel;
    public final DownloadItem2 userAgent;

    public UserAgentAction(AddUserAgentUseCase viewModel, DownloadItem2 userAgent) {
        this.viewModel = viewModel;
        this.userAgent = userAgent;
    }

    @Override
    public Object call() {
        // The text is held in the item's path field, which the view model stores as given.
        viewModel.addUserAgent(userAgent.path);
        return null;
    }
}
