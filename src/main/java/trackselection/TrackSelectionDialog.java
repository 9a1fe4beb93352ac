/*
 * Builds its whole layout in code: a ViewPager over the caller's tab fragments, a tab strip shown
 * only for two or more tabs, and Cancel and OK buttons. Each tab fragment keeps its view's latest
 * choice in plain fields. OK calls onClickListener before dismissing, so the listener reads those
 * fields while the tabs are still attached. Nothing is saved to a Bundle; retained instances carry
 * the state across recreation.
 */
package trackselection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with one tab per renderer (video, audio, text) that lets the user pick tracks or turn
 * a renderer off. The caller fills tabFragments and tabTrackTypes, and reads the choices back
 * through getIsDisabled and getOverrides when onClickListener is told that OK was pressed.
 */
public class TrackSelectionDialog extends DialogFragment {

    /**
     * Static and mutable, so a change applies to every dialog created afterwards.
     */
    public static int theme = androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog;

    /**
     * Keyed by renderer index. SparseArray keeps its keys in ascending order, so the pager shows
     * tabs in renderer order. Tab position n is the n-th smallest renderer index that has a tab.
     */
    public final SparseArray<TrackSelectionViewFragment> tabFragments = new SparseArray<>();
    /**
     * Read by tab position, so entry n must be the track type of the n-th entry of tabFragments.
     */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();
    /**
     * The title's string resource id, read only when onCreateDialog runs, so a later change does
     * not retitle a dialog already shown.
     */
    public int titleId;
    public DialogInterface.OnClickListener onClickListener;
    public DialogInterface.OnDismissListener onDismissListener;

    public TrackSelectionDialog() {
        // Retained because tabFragments, the listeners and titleId live only in fields; a
        // re-created fragment would lose them.
        setRetainInstance(true);
    }

    /** Whether a tab would be shown for the renderer: it has tracks of a type the dialog offers. */
    public static boolean willHaveContent(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex);
        // A renderer with no track groups gets no tab, whatever its type.
        if (trackGroups.length == 0) {
            return false;
        }
        int type = mappedTrackInfo.getRendererType(rendererIndex);
        // Other renderer types, such as metadata, are never offered.
        return type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
    }

    /** Whether the user turned the renderer off; false for a renderer without a tab. */
    public boolean getIsDisabled(int rendererIndex) {
        TrackSelectionViewFragment fragment = tabFragments.get(rendererIndex);
        return fragment != null && fragment.isDisabled;
    }

    /** The overrides the user chose for the renderer; empty for a renderer without a tab. */
    public List<DefaultTrackSelector.SelectionOverride> getOverrides(int rendererIndex) {
        TrackSelectionViewFragment fragment = tabFragments.get(rendererIndex);
        return fragment == null ? Collections.emptyList() : fragment.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireActivity(), theme);
        dialog.setTitle(titleId);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);

        TabLayout tabs = new TabLayout(requireContext());
        ViewPager pager = new ViewPager(requireContext());
        // FragmentPagerAdapter attaches its fragments to the container by id, so the pager, which
        // is built in code, needs a unique id before the adapter is set.
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentAdapter());
        tabs.setupWithViewPager(pager);
        // Decided once at creation; with a single renderer only its selection view shows.
        tabs.setVisibility(tabFragments.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the pager whatever height the tab strip and the
        // buttons leave.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(view -> dismiss());
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Called before dismiss, while the tab fragments still hold the choices. Cancel
                // never calls it.
                onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    final class FragmentAdapter extends FragmentPagerAdapter {

        FragmentAdapter() {
            // Only the visible tab's fragment is moved to resumed; the others stop at started.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabFragments.valueAt(position);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // tabTrackTypes needs at least as many entries as tabFragments. Any type other than
            // video or audio is titled as text.
            int type = tabTrackTypes.get(position);
            int title = type == C.TRACK_TYPE_VIDEO ? com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_video
                    : type == C.TRACK_TYPE_AUDIO ? com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_audio
                    : com.google.android.exoplayer2.ui.R.string.exo_track_selection_title_text;
            return getString(title);
        }
    }

    /** One renderer's tab: a track selection view whose choices are kept in isDisabled and overrides. */
    public static final class TrackSelectionViewFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {

        public MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
        public int rendererIndex;
        public boolean allowAdaptiveSelections;
        public boolean allowMultipleOverrides;
        public boolean isDisabled;
        public List<DefaultTrackSelector.SelectionOverride> overrides;

        public TrackSelectionViewFragment() {
            // Retained like its dialog, so isDisabled and overrides survive a configuration change
            // and the re-created view starts from them.
            setRetainInstance(true);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TrackSelectionView view = new TrackSelectionView(requireContext());
            // Adds the view's off switch, whose state arrives as the isDisabled argument of
            // onTrackSelectionChanged.
            view.setShowDisableOption(true);
            view.setAllowMultipleOverrides(allowMultipleOverrides);
            view.setAllowAdaptiveSelections(allowAdaptiveSelections);
            // Passes the stored choices as the initial state, so a re-created view shows what was
            // chosen before. The null means no custom track comparator.
            view.init(mappedTrackInfo, rendererIndex, isDisabled, overrides, null, this);
            return view;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, @NonNull List<DefaultTrackSelector.SelectionOverride> overrides) {
            // Overwritten on each change in the view, so the dialog reads the latest choice when
            // OK is pressed.
            this.isDisabled = isDisabled;
            this.overrides = overrides;
        }
    }
}
