/*
 * Delete listener tied to one movie details screen, a media id and a kind. After a successful
 * deletion with kind 1, it asks the screen's view model to load that id's comments. Any other
 * kind, or a failed deletion, does nothing.
 */
package requests;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import comments.CommentAdapter;

/**
 * Hears a comment deletion on a movie's comment list. Kind 1 loads the movie's comments again, so
 * the list's observer shows the list without the deleted one; the media id must be numeric.
 */
public class CommentRequest implements CommentAdapter.OnDeleteListener {
    public final MovieDetailsActivity activity;
    public final String id;
    public final int kind;

    public CommentRequest(MovieDetailsActivity activity, String id, int kind) {
        this.activity = activity;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onDeleted(boolean success) {
        if (kind == 1 && success) {
            // parseInt throws NumberFormatException when id is not a decimal integer, for example
            // "12a".
            activity.movieDetailViewModel.loadComments(Integer.parseInt(id));
        }
    }
}
