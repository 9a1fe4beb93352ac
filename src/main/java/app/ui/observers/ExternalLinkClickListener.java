/*
 * One click handler serves several MainFragment views, and the action number given at construction
 * picks the behavior. Action 0 opens the settings' external URL, action 1 shows a full-screen
 * dialog listing the "mostwatchedall" type, and any other value opens the author URL or a fixed
 * fallback page. The dialog path writes the type into the fragment's shared genres view model,
 * then observes its items with a ChangeObserver2 bound to the dialog's RecyclerView.
 */
package app.ui.observers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

import app.ui.listeners2.CancelDialogListener;
import app.ui.listeners2.ChangeObserver2;

public final class ExternalLinkClickListener implements View.OnClickListener {
    public final int action;
    public final MainFragment fragment;

    public ExternalLinkClickListener(MainFragment homeFragment, int action) {
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // A null or empty URL does nothing. Unlike the author URL check below, there is no
                // trim here, so a URL made only of spaces passes this check.
                if (fragment.settingsManager.getSettings().getExternalUrl() != null && !fragment.settingsManager.getSettings().getExternalUrl().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getExternalUrl()));
                    fragment.requireActivity().startActivity(intent);
                }
                break;

            case 1:
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_movies_by_genres);
                dialog.setCancelable(false);
                // setCancelable(false) blocks back presses and outside touches, so the close
                // button wired below is the only way to dismiss the dialog.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.gravity = Gravity.BOTTOM;

                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recyclerViewStreaming = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView = dialog.findViewById(R.id.movietitle);

                textView.setText("الأكثر مشاهدة");
                fragment.genresViewModel.type.setValue("mostwatchedall");
                // The observer is tied to the fragment's view lifecycle rather than the dialog,
                // and each click adds another observer to the same items LiveData.
                fragment.genresViewModel.getItems().observe(fragment.getViewLifecycleOwner(), new ChangeObserver2(fragment, recyclerViewStreaming, 1));
                dialog.show();
                // The layout params copied from the window are applied after show, which makes the
                // dialog fill the screen with bottom gravity.
                dialog.getWindow().setAttributes(lp);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            default:
                // Because of trim, blank text counts as missing here, so a URL of spaces falls
                // back to the fixed page.
                if (fragment.settingsManager.getSettings().getAuthorUrl() != null && !fragment.settingsManager.getSettings().getAuthorUrl().trim().isEmpty()) {


                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getAuthorUrl())));
                } else {

                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/user/author")));
                }
        }
    }
}
