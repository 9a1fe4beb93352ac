/*
 * Routes one click by kind. Kinds 1 to 4 open a details screen with argument, a Media, in the
 * "movie" extra. Kind 6 opens the settings screen. Every other kind opens the settings screen and
 * then dismisses argument as a Dialog. The click reads only the view's context, argument and kind.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.settings.SettingsActivity;

/**
 * One click listener of the (target, argument, kind) shape; kind picks the button.
 * 1: a movie row opens the movie's screen. 2: an anime row opens the anime's screen. 3 and 4: a
 * series row opens the series' screen; each as its sister rows do, with the title in the "movie"
 * extra. 5, 7, 8, 9 and 10: the go-pro button of a subscribe or watch-to-unlock dialog opens the
 * settings screen, where the plans are, and closes the dialog. 6: the movie screen's go-pro button
 * opens the settings screen.
 */
public final class GoProClickListener implements View.OnClickListener {

    public final Object target;
    public final Object argument;
    public final int kind;

    public GoProClickListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 1:
                open(context, MovieDetailsActivity.class);
                return;
            case 2:
                open(context, AnimeDetailsActivity.class);
                return;
            case 3:
            case 4:
                open(context, SerieDetailsActivity.class);
                return;
            case 6:
                context.startActivity(new Intent(context, SettingsActivity.class));
                return;
            // Any kind without its own case ends here, not only 5 and 7 to 10. So argument must
            // then be a Dialog; anything else fails the cast with a ClassCastException before the
            // settings screen opens.
            default: {
                Dialog dialog = (Dialog) argument;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();
            }
        }
    }

    private void open(Context context, Class<?> screen) {
        Intent intent = new Intent(context, screen);
        // For kinds 1 to 4 argument must be a Media, or the cast throws before any screen starts.
        // Every details screen gets its title under the same "movie" key.
        intent.putExtra("movie", (Media) argument);
        context.startActivity(intent);
    }
}
