/*
 * Builds its tab bar and pager in code, with pages from DownloadsPagerAdapter and tab titles from
 * SharedFunctions.TAB_CONFIGURATION. The storage permission request is registered when the
 * fragment is created and launched once the view exists. It is launched only below Android 10 and
 * only while the permission is not granted; the answer goes to ResultCallback.
 */
package downloads;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.listeners.DownloadsPagerAdapter;
import app.listeners.ResultCallback;
import app.listeners.SharedFunctions;
import dialogs.PermissionDeniedDialog;

/**
 * The downloads tab: two pages, the queue and the finished downloads. Before Android 10 it asks
 * for the storage permission; a denial shows the permission-denied dialog.
 */
public class DownloadsFragment extends Fragment {
    public static final int requestCode = 1;
    public DialogFragment aboutDialog;
    public PermissionDeniedDialog permDeniedDialog;
    public ActivityResultLauncher<String> permissionLauncher;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must run while the fragment is being created, since later
        // registration throws IllegalStateException. That is why the launcher is made here and not
        // when the permission is needed.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(requireContext());
        ViewPager2 pager = new ViewPager2(requireContext());
        // View state is saved and restored by id, so the pager built in code gets a generated id.
        pager.setId(View.generateViewId());
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 lets the pager take all the height the tabs leave.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        pager.setAdapter(new DownloadsPagerAdapter(requireActivity()));
        // attach needs the pager's adapter to be set already, so it must follow setAdapter.
        new TabLayoutMediator(tabs, pager, SharedFunctions.TAB_CONFIGURATION).attach();
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From Android 10 on the check is skipped. Below it, the request is made again each time
        // the view is created while the permission is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }
    }
}
