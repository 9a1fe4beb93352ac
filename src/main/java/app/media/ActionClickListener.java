/*
 * Handles clicks for several unrelated screens through one listener type: the kind chosen at
 * construction selects a branch, and that branch casts holder and data to the types it expects.
 * Branches open another activity with the clicked item under the "movie" extra, load media details
 * through the repository and hand the result to a MediaSubscriber, or build a bottom-anchored
 * dialog whose buttons get their own listeners. If a kind is paired with objects of the wrong
 * type, the click fails with a ClassCastException.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.favourites.FavouriteSeriesAdapter;
import app.ui.ViewUtils2;
import app.ui.listeners2.DialogClickListener2;
import app.ui.listeners2.DialogDismissListener2;
import app.ui.listeners2.CancelDialogListener;
import app.ui.listeners2.DismissDialogListener;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Series;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Kind-dependent payload: a LatestEpisodes, Media, Dialog, Series or
     * AddPaymentMethodViewHolder, depending on the branch.
     */
    public final Object data;
    /**
     * Kind-dependent owner; in most branches its outer field supplies the context used to start
     * activities or build dialogs.
     */
    public final Object holder;
    public final int kind;

    public ActionClickListener(Object holder, Object data, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 and 2 behave the same; kinds 3, 5 and any value not listed fall to the default
        // branch.
        switch (this.kind) {
            case 0: {
                ChannelHost.ChannelHostCallback holder = (ChannelHost.ChannelHostCallback) this.holder;
                LatestEpisodes episode = (LatestEpisodes) this.data;
                // The numeric media id is turned into a String for the lookup, and the result is
                // delivered to a MediaSubscriber built around the same holder.
                holder.outer.repository.getMediaDetail(String.valueOf(episode.getMediaId())).g(Schedulers.io()).d(AndroidSchedulers.mainThread()).b(new MediaSubscriber(holder));
                break;
            }
            case 1: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.holder;
                Media movie = (Media) this.data;
                int viewType = MediaListAdapter.MediaViewHolder.VIEW_TYPE_MEDIA;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                // The Media travels under the "movie" key, the same key the detail observers in
                // this package use.
                intent.putExtra("movie", movie);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 2: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.holder;
                Media movie = (Media) this.data;
                int viewType = MediaListAdapter.MediaViewHolder.VIEW_TYPE_MEDIA;
                Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 4: {
                ChannelHost.ChannelHostCallback holder = (ChannelHost.ChannelHostCallback) this.holder;
                Dialog dialog = (Dialog) this.data;
                holder.outer.context.startActivity(new Intent(holder.outer.context, SettingsActivity.class));
                // The dialog is dismissed only after the settings screen has been launched.
                dialog.dismiss();
                break;
            }
            case 6: {
                FavouriteSeriesAdapter.SerieViewHolder holder = (FavouriteSeriesAdapter.SerieViewHolder) this.holder;
                Series serie = (Series) this.data;
                int viewType = FavouriteSeriesAdapter.SerieViewHolder.VIEW_TYPE;
                // A new dialog is built on each click; setCancelable(false) means back presses and
                // outside taps do not close it, so only its own buttons can.
                Dialog dialog = new Dialog(holder.outer.context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(dialog.getWindow().getAttributes());
                // Gravity and size go into a separate LayoutParams copied from the window, and are
                // applied after show.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = -1;
                layoutParams.height = -1;
                TextView titleTextView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                titleTextView.setText(serie.getName());
                // The message joins the first string resource, a space, the series name and the
                // second resource with no separator; for a series named Dark it reads as the first
                // text, a space, Dark, then the second text.
                overviewLabel.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + serie.getName() + holder.outer.context.getString(R.string.from_your_lists));
                // The delete button receives the holder, the series and the dialog through
                // DialogClickListener2 with kind 7.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener2(holder, serie, dialog, 7));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog,9));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 7: {
                StreamingetailsActivity holder = (StreamingetailsActivity) this.holder;
                Media media = (Media) this.data;
                int index = StreamingetailsActivity.DEFAULT_INDEX;
                final String title = media.getName();
                final String imageUrl = media.getPosterPath();
                Dialog dialog2 = new Dialog(holder);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_report);
                dialog2.setCancelable(false);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams layoutParams2 = new WindowManager.LayoutParams();
                layoutParams2.copyFrom(dialog2.getWindow().getAttributes());
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                EditText post = (EditText) dialog2.findViewById(R.id.et_post);
                TextView movieTitle = (TextView) dialog2.findViewById(R.id.movietitle);
                ImageView moviePoster = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
                movieTitle.setText(title);
                // The activity itself serves as the dialog's context and as the context for
                // loading the poster.
                ViewUtils2.loadImage(holder, moviePoster, imageUrl);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 13));
                // The report listener receives the EditText itself rather than its current text,
                // along with the activity, the title and the dialog.
                dialog2.findViewById(R.id.view_report).setOnClickListener(new MultiActionClickListener(holder, post, title, dialog2, 1));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                // setOnClickListener replaces the DialogDismissListener2 set on bt_close above, so
                // a tap on close goes to DismissDialogListener.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 21));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams2);
                break;
            }
            default: {
                // Passes holder, data and the clicked view to a static method of
                // AddPaymentMethodsAdapter, after casting holder to that adapter and data to its
                // view holder.
                AddPaymentMethodsAdapter.b((AddPaymentMethodsAdapter) this.holder, (AddPaymentMethodsAdapter.AddPaymentMethodViewHolder) this.data, view);
                break;
            }
        }
    }
}
