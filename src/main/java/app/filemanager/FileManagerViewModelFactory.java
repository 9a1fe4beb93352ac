/*
 * Lets ViewModelProvider create a FileManagerViewModel with the context, config and initial path
 * handed to this factory, which the no-argument default factory could not supply.
 */
package app.filemanager;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorviria.android.ui.downloadmanager.ui.filemanager.FileManagerConfig;

public class FileManagerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Context context;
    public final FileManagerConfig config;
    public final String initialPath;

    public FileManagerViewModelFactory(Context context, FileManagerConfig config, String initialPath) {
        this.context = context;
        this.config = config;
        this.initialPath = initialPath;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes such as ViewModel; any unrelated class gets
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(FileManagerViewModel.class)) {
            return (T) new FileManagerViewModel(context, config, initialPath);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
