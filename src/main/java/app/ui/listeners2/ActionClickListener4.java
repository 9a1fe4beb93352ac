/*
 * Routes a click to one of several actions chosen by kind. The actions are: opening a report
 * dialog, sending the user to login or settings, launching a details screen for a Media, showing a
 * download item's popup menu, or looking up media. Each branch casts target and payload back to
 * the types its caller passed, so kind and object types must match or a ClassCastException is
 * thrown. Details screens always receive the Media as the "movie" extra. Kinds without their own
 * case, such as 6, fall to the default branch, which expects a StreamingGridAdapter holder.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.lorviria.android.ui.login.LoginActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.google.android.material.snackbar.Snackbar;

import app.ui.ViewUtils2;
import app.listeners.ActionHost;
import app.listeners.MultiActionListener;
import app.browse.GenreAdapter;
import app.filmography.FilmographyAdapter;
import app.streaming.StreamingGridAdapter;
import player.ads.MediaAdapter2;
import player.ads.MediaListAdapter;
import player.ads.MediaSubscriber;

import java.util.Objects;

public final class ActionClickListener4 implements View.OnClickListener
{
    /**
     * Fixed at construction; decides the branch onClick runs and therefore how target and payload
     * are cast.
     */
    public final int kind;
    /**
     * The activity, adapter or view holder the branch acts through.
     */
    public final Object target;
    /**
     * Usually the Media to open, otherwise the Snackbar, Dialog or DownloadItem the branch acts
     * on.
     */
    public final Object payload;

    /**
     * The kind comes last. For example, (activity, media, 8) opens the report dialog on a
     * MovieDetailsActivity for that media.
     */
    public ActionClickListener4(Object target, Object payload, int i)
    {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void onClick(View v2)
    {
        // kind selects which caller this listener was created for
        switch (this.kind){
            // Kind 0 shows a report dialog over an AnimeDetailsActivity, titled with the media's
            // name and showing its poster.
            case 0:{
         AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
        Media movie = (Media) this.payload;
        int i = AnimeDetailsActivity.DEFAULT_FLAG;
        Objects.requireNonNull(animeDetailsActivity);
        String title = movie.getName();
        String poster = movie.getPosterPath();
        final Dialog dialog = new Dialog(animeDetailsActivity);
        // Feature 1 is Window.FEATURE_NO_TITLE, and the zero-color drawable makes the window
        // background transparent, so only the layout's own background shows.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        // Not cancelable, so Back or an outside tap won't close it; closing depends on the
        // dialog's own buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen from
        // the bottom; lp starts as a copy, so other window attributes are kept.
        lp.gravity = 80;
        lp.width = -1;
        lp.height = -1;
        final EditText et = (EditText) dialog.findViewById(R.id.et_post);
        TextView movie_name = (TextView) dialog.findViewById(R.id.movietitle);
        ImageView poster_ = (ImageView) dialog.findViewById(R.id.image_movie_poster);
        movie_name.setText(title);
        ViewUtils2.loadImage(animeDetailsActivity, poster_, poster);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 0));
        // The report button's listener gets the text field itself, not its text, so it can read
        // what the user typed at the moment of the tap.
        dialog.findViewById(R.id.view_report).setOnClickListener(new DialogActionListener4(animeDetailsActivity, et, title, dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
                break;
            }
            // Kind 1 dismisses the snackbar, opens LoginActivity and finishes the details
            // activity, so Back does not return to it.
            case 1:{
         AnimeDetailsActivity animeDetailsActivity2 = (AnimeDetailsActivity) this.target;
        Snackbar snackbar = (Snackbar) this.payload;
        int i2 = AnimeDetailsActivity.DEFAULT_FLAG;
        Objects.requireNonNull(animeDetailsActivity2);
        snackbar.dismiss();
        animeDetailsActivity2.startActivity(new Intent(animeDetailsActivity2, LoginActivity.class));
        animeDetailsActivity2.finish();
         break;
            }
            // Kinds 2 and 5 both start AnimeDetailsActivity from the holder's outer context; they
            // differ only in which MediaAdapter holder class they cast.
            case 2:{
         MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) this.target;
        Media movie2 = (Media) this.payload;
        int i22 = MediaAdapter.MediaViewHolder.TYPE_ITEM;
        Objects.requireNonNull(mediaViewHolder);
        Intent intent = new Intent(mediaViewHolder.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie2);
        mediaViewHolder.outer.context.startActivity(intent);
        break;
            }

            // The type picks the screen: "serie" opens series details, "anime" opens anime
            // details, and any other value, "movie" included, opens movie details. A null type
            // throws at equals.
            case 3:{
                  FilmographyAdapter.FilmographyHolder filmographyHolder = (FilmographyAdapter.FilmographyHolder) this.target;
        Media movie_id = (Media) this.payload;
        int i23 = FilmographyAdapter.FilmographyHolder.VIEW_TYPE;
        Objects.requireNonNull(filmographyHolder);
        if (movie_id.getType().equals("serie")) {
            Intent intent2 = new Intent(filmographyHolder.outer.context2, SerieDetailsActivity.class);
            intent2.putExtra("movie", movie_id);
            filmographyHolder.outer.context2.startActivity(intent2);
        } else if (movie_id.getType().equals("anime")) {
            Intent intent3 = new Intent(filmographyHolder.outer.context2, AnimeDetailsActivity.class);
            intent3.putExtra("movie", movie_id);
            filmographyHolder.outer.context2.startActivity(intent3);
        } else {
            Intent intent4 = new Intent(filmographyHolder.outer.context2, MovieDetailsActivity.class);
            intent4.putExtra("movie", movie_id);
            filmographyHolder.outer.context2.startActivity(intent4);
        }
        break;
            }
            // The popup is anchored to the tapped view; MultiActionListener gets the holder and
            // item with kind 0 to handle the chosen menu entry.
            case 4:{
                ActionHost.ActionHolder actionHolder2 = (ActionHost.ActionHolder) this.target;
        DownloadItem item = (DownloadItem) this.payload;
        final int i3 = ActionHost.ActionConstants.DEFAULT_FLAG;
        PopupMenu popup = new PopupMenu(v2.getContext(), v2);
        popup.inflate(R.menu.download_item_popup);
        popup.setOnMenuItemClickListener(new MultiActionListener(actionHolder2, item, 0));
        popup.show();
        break;
            }

            case 5:{
                 app.media.MediaAdapter.MediaViewHolder holder = (app.media.MediaAdapter.MediaViewHolder) this.target;
        Media movie3 = (Media) this.payload;
        int i4 = app.media.MediaAdapter.MediaViewHolder.VIEW_TYPE;
        Objects.requireNonNull(holder);
        Intent intent5 = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        intent5.putExtra("movie", movie3);
        holder.outer.context.startActivity(intent5);
                break;
            }


            // The type is mapped to an index first. c starts at 65535, which no case below
            // matches, so an unknown type reaches default and nothing opens. For "movie", c
            // becomes 1 and MovieDetailsActivity starts.
            case 7:{
                GenreAdapter genreAdapter = (GenreAdapter) this.target;
        Media contentModel = (Media) this.payload;
        Objects.requireNonNull(genreAdapter);
        String type = contentModel.getType();
        Objects.requireNonNull(type);
        char c = 65535;
        switch (type) {
            case "anime":
                c = 0;
                break;
            case "movie":
                c = 1;
                break;
            case "serie":
                c = 2;
                break;
        }
        switch (c) {
            case 0:
                Intent intent6 = new Intent(genreAdapter.context, AnimeDetailsActivity.class);
                intent6.putExtra("movie", contentModel);
                genreAdapter.context.startActivity(intent6);
                return;
            case 1:
                Intent intent7 = new Intent(genreAdapter.context, MovieDetailsActivity.class);
                intent7.putExtra("movie", contentModel);
                genreAdapter.context.startActivity(intent7);
                return;
            case 2:
                Intent intent8 = new Intent(genreAdapter.context, SerieDetailsActivity.class);
                intent8.putExtra("movie", contentModel);
                genreAdapter.context.startActivity(intent8);
                return;
            default:
                return;
        }
            }
            // Kind 8 builds the same report dialog for a MovieDetailsActivity, but it is titled
            // from getTitle() and wired to different close and report listeners.
            case 8:{
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
        Media episodeMySeries = (Media) this.payload;
        int i32 = MovieDetailsActivity.DEFAULT_INDEX;
        Objects.requireNonNull(movieDetailsActivity);
        String title2 = episodeMySeries.getTitle();
        String poster2 = episodeMySeries.getPosterPath();
        final Dialog dialog7 = new Dialog(movieDetailsActivity);
        dialog7.requestWindowFeature(1);
        dialog7.setContentView(R.layout.dialog_report);
        dialog7.setCancelable(false);
        dialog7.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp2 = new WindowManager.LayoutParams();
        lp2.copyFrom(dialog7.getWindow().getAttributes());
        lp2.gravity = 80;
        lp2.width = -1;
        lp2.height = -1;
        final EditText et2 = (EditText) dialog7.findViewById(R.id.et_post);
        TextView movie_name2 = (TextView) dialog7.findViewById(R.id.movietitle);
        ImageView poster_2 = (ImageView) dialog7.findViewById(R.id.image_movie_poster);
        movie_name2.setText(title2);
        ViewUtils2.loadImage(movieDetailsActivity, poster_2, poster2);
        dialog7.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog7, 7));
        dialog7.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener6(movieDetailsActivity, et2, title2, dialog7, 2));
        dialog7.show();
        dialog7.getWindow().setAttributes(lp2);
        dialog7.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog7, 8));
        dialog7.show();
        dialog7.getWindow().setAttributes(lp2);
                break;
            }
            // Kind 9 opens SettingsActivity from the player, then dismisses the dialog passed as
            // payload; kind 11 does the same from a MediaListAdapter holder's context.
            case 9:{
                  EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
        Dialog dialog2 = (Dialog) this.payload;
        int i5 = EasyPlexMainPlayer.DEFAULT_FLAG;
        Objects.requireNonNull(easyPlexMainPlayer);
        easyPlexMainPlayer.startActivity(new Intent(easyPlexMainPlayer, SettingsActivity.class));
        dialog2.dismiss();
       break;
            }

            // Looks up the media by its id through the holder's adapter repository; the chained
            // result is subscribed with a MediaSubscriber built from the same holder and media.
            case 10:{
                 MediaAdapter2.MediaViewHolder holder2 = (MediaAdapter2.MediaViewHolder) this.target;
        Media mediaSubscriber = (Media) this.payload;
        holder2.adapter.detailsRepository.findMedia(mediaSubscriber.getId()).g(cl.a_2.b).d(kk.b_2.a()).b(new MediaSubscriber(holder2, mediaSubscriber));
             break;
            }


            case 11:{
                 MediaListAdapter.MediaViewHolder mediaViewHolder2 = (MediaListAdapter.MediaViewHolder) this.target;
        Dialog episodeSafe = (Dialog) this.payload;
        mediaViewHolder2.adapter.context.startActivity(new Intent(mediaViewHolder2.adapter.context, SettingsActivity.class));
        episodeSafe.dismiss();
       break;
            }


            // Every kind without a case, including 6 and anything above 11, lands here and is cast
            // as a StreamingGridAdapter holder; it opens StreamingetailsActivity with the Media.
            default:{
               StreamingGridAdapter.GridViewHolder gridViewHolder = (StreamingGridAdapter.GridViewHolder) this.target;
        Media mSearchData = (Media) this.payload;
        int i6 = StreamingGridAdapter.GridViewHolder.DEFAULT_TYPE;
        Objects.requireNonNull(gridViewHolder);
        Intent intent9 = new Intent(gridViewHolder.outer.context, StreamingetailsActivity.class);
        intent9.putExtra("movie", mSearchData);
        gridViewHolder.outer.context.startActivity(intent9);
                break;
            }
        }
    }
}
