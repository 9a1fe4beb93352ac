package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base binding for one comment row. Only the six views below are kept. cardViewCategoryStatus and
 * timeReport are accepted by the constructor and dropped.
 */
public abstract class AbstractCommentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final CircleImageView imageViewCommentIten;
    @NonNull
    public final ImageView moreCommentOptions;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textViewContentItemComment;
    @NonNull
    public final TextView textViewNameItemComment;
    @NonNull
    public final TextView textViewTimeItemComment;

    /**
     * CommentBindingImpl passes these arguments by position. rootLayout is the layout root, taken
     * from slot 0 of the bindings array.
     */
    public AbstractCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardViewCategoryStatus, CircleImageView imageViewCommentIten,
        ImageView moreCommentOptions, RelativeLayout rootLayout, TextView textViewContentItemComment,
        TextView textViewNameItemComment, TextView textViewTimeItemComment,
        LinearLayout timeReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCommentIten = imageViewCommentIten;
        this.moreCommentOptions = moreCommentOptions;
        this.rootLayout = rootLayout;
        this.textViewContentItemComment = textViewContentItemComment;
        this.textViewNameItemComment = textViewNameItemComment;
        this.textViewTimeItemComment = textViewTimeItemComment;
    }
}
