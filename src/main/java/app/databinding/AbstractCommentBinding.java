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

public abstract class AbstractCommentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final CircleImageView commentImage;
    @NonNull
    public final ImageView moreOptions;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Parameters map to fields by meaning, not by position: imageViewCommentIten becomes
     * commentImage, moreCommentOptions becomes moreOptions, and the three text views become
     * contentText, nameText and timeText; the card and the time row get no field.
     */
    public AbstractCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardViewCategoryStatus, CircleImageView imageViewCommentIten,
        ImageView moreCommentOptions, RelativeLayout rootLayout, TextView textViewContentItemComment,
        TextView textViewNameItemComment, TextView textViewTimeItemComment,
        LinearLayout timeReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentImage = imageViewCommentIten;
        this.moreOptions = moreCommentOptions;
        this.rootLayout = rootLayout;
        this.contentText = textViewContentItemComment;
        this.nameText = textViewNameItemComment;
        this.timeText = textViewTimeItemComment;
    }
}
