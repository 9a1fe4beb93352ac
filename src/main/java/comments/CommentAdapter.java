/*
 * Shows a list of comments in a RecyclerView. Each row binds the author name, the text, an avatar
 * loaded with Glide and a relative "time ago" label computed from the comment's UTC creation
 * timestamp. setData and its four aliases replace the list, context, prefs and repository
 * together, then redraw every row. Deletion starts in BoundTask's menu handler, which reaches this
 * adapter's repository through the row holder's outer field. The result comes back through
 * CommentDeleteObserver, which uses this adapter's context and optional listener.
 */
package comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

import app.comment.Comment;

import app.databinding.AbstractCommentBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import prefs.PlayerPrefs;

import app.ui.listeners2.ClickDispatcher2;

import util.TimeUtils;

import media.viewmodel.MediaViewModelRepository;

public class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Set only by setData; until then items is null, so getItemCount reports zero and no row is
     * bound before the context exists.
     */
    public Context context;
    /**
     * Holds the caller's own list rather than a copy; later changes to it appear only after
     * another setData or notify call.
     */
    public List<Comment> items;
    public PlayerPrefs helper;
    public MediaViewModelRepository commentRepository;
    /**
     * Optional; CommentDeleteObserver calls it after a successful delete and skips it when it is
     * null.
     */
    public OnDeleteListener listener;

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Comment> data, Context context, PlayerPrefs helper, MediaViewModelRepository commentRepository) {
        this.items = data;
        this.context = context;
        this.helper = helper;
        this.commentRepository = commentRepository;
        notifyDataSetChanged();
    }

    /** setData under the names the details screens call it by. */
    public void setItems(List<Comment> data, Context context, PlayerPrefs helper, MediaViewModelRepository commentRepository) {
        setData(data, context, helper, commentRepository);
    }

    public void setComments(List<Comment> data, Context context, PlayerPrefs helper, MediaViewModelRepository commentRepository) {
        setData(data, context, helper, commentRepository);
    }

    public void bind(List<Comment> data, Context context, PlayerPrefs helper, MediaViewModelRepository commentRepository) {
        setData(data, context, helper, commentRepository);
    }

    public void addComments(List<Comment> data, Context context, PlayerPrefs helper, MediaViewModelRepository commentRepository) {
        setData(data, context, helper, commentRepository);
    }

    public interface OnDeleteListener {
        void onDeleted(boolean success);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        if (this.items != null)
            return this.items.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int defaultIndex = AbstractCommentBinding.DEFAULT_FLAG;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view itself.
        AbstractCommentBinding binding = (AbstractCommentBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_comment, parent, false, null);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;

        Comment comment = items.get(position);

        viewHolder.binding.nameText.setText(comment.getUserName());
        viewHolder.binding.contentText.setText(comment.getComment());
        // The raw timestamp is shown first and then replaced by the relative label below, which
        // stays empty if parsing fails.
        viewHolder.binding.timeText.setText(comment.getCreatedAt());


        // The adapter's context ties the image load to it, and DiskCacheStrategy.ALL caches both
        // the source image and the cropped result.
        com.bumptech.glide.Glide.with(viewHolder.outer.context).asDrawable()
                .load(comment.getUserImage())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.binding.commentImage);

        /**
         * Created date conversion
         */

        String createdAt = comment.getCreatedAt();
        // Stays empty unless a branch below assigns it, including after any parse failure.
        String timeAgo = "";

        long temp;
        Date convertedDate;

        int defaultIndex = TimeUtils.DEFAULT_INDEX;
        Date now = Calendar.getInstance().getTime();

        try {
            // The trailing Z is matched as a literal, so the parser's time zone is set to UTC
            // explicitly. A mismatching or null timestamp throws and is caught below.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            convertedDate = dateFormat.parse(createdAt);
            // Whole seconds elapsed, truncated; a timestamp in the future gives a negative value
            // and so lands in the just-now branch.
            long diffInSeconds = (now.getTime() - convertedDate.getTime()) / 1000;

            Calendar cal = Calendar.getInstance();
            cal.setTime(convertedDate);
            int convertedFormattedD = cal.get(Calendar.MONTH);

            cal.setTime(now);
            int nowFormattedD = Integer.parseInt(new SimpleDateFormat("MM").format(convertedDate));

            // Bands: under 15 s is just now, then seconds under a minute, minutes under an hour,
            // hours under a day, days under a week, weeks under four weeks, 30-day months under
            // 365 days, and 360-day years above that.
            if (diffInSeconds < 15) {
                timeAgo = viewHolder.outer.context.getResources().getString(R.string.lbl_justnow);
            } else if (diffInSeconds < 60) {
                timeAgo = diffInSeconds + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_seconds_ago);
            } else if (diffInSeconds < 60 * 60) {
                // 90 s gives 90 / 60 = 1 and the singular minute label; 150 s gives 2 and the
                // plural label.
                temp = diffInSeconds / 60;

                if (temp == 1) {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_min_ago);
                } else {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_mins_ago);
                }

            } else if (diffInSeconds < 24 * 60 * 60) {

                // 7,200 s gives 7,200 / 3,600 = 2 and the plural hours label.
                temp = diffInSeconds / (60 * 60);
                System.out.println("hey temp3:" + temp);
                if (temp == 1) {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_hr_ago);
                } else {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_hrs_ago);
                }

            } else if (diffInSeconds < 7 * 24 * 60 * 60) {

                // 259,200 s gives 259,200 / 86,400 = 3 and the plural days label.
                temp = diffInSeconds / (24 * 60 * 60);
                if (temp == 1) {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_day_ago);
                } else {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_days_ago);
                }

            } else if (diffInSeconds < 4 * 7 * 24 * 60 * 60) {

                // 10 days is 864,000 s, and 864,000 / 604,800 = 1, which gives "1 " plus the week
                // label.
                temp = diffInSeconds / (7 * 24 * 60 * 60);
                if (temp <= 4) {
                    if (temp < 1) {
                        timeAgo = viewHolder.outer.context.getResources().getString(R.string.lbl_lstweek_ago);
                    } else
                        timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_week_ago);

                } else {
                    temp = nowFormattedD - convertedFormattedD;
                    ts.a_2.a.c(String.valueOf(temp), new Object[0]);
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_month_ago);
                }

            } else if (diffInSeconds < 365 * 24 * 60 * 60) {

                // Months are 30-day blocks: 45 days gives 1 and the one-month label, and 100 days
                // gives 8,640,000 / 2,592,000 = 3.
                temp = diffInSeconds / (30 * 24 * 60 * 60);
                System.out.println("hey temp2:" + temp);
                if (temp <= 12) {
                    if (temp == 1) {
                        timeAgo = viewHolder.outer.context.getResources().getString(R.string.lbl_onemonth_ago);

                    } else {
                        timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_month_ago);
                    }
                }

            } else if (diffInSeconds > 365 * 24 * 60 * 60) {

                // Years are 360-day blocks: 400 days gives 34,560,000 / 31,104,000 = 1 and the
                // one-year label, and 800 days gives 2.
                temp = diffInSeconds / (12 * 30 * 24 * 60 * 60);
                System.out.println("hey temp8:" + temp);
                if (temp == 1) {
                    timeAgo = viewHolder.outer.context.getResources().getString(R.string.lbl_oneyear_ago);
                } else {
                    timeAgo = temp + " " + viewHolder.outer.context.getResources().getString(R.string.lbl_year_ago);
                }

            }

        } catch (Exception ex) {
            // A parse or format failure is only printed, and the row keeps an empty time label.
            ex.printStackTrace();
        }

        /**
         * Created date conversion end
         */

        viewHolder.binding.timeText.setText(timeAgo);
        // Each bind replaces the listener, so a recycled row acts on the comment it now shows.
        viewHolder.binding.moreOptions.setOnClickListener(new ClickDispatcher2(viewHolder, comment, 1));

    }

    /**
     * An inner class so it can reach the enclosing adapter; BoundTask reads outer to get the
     * repository.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public final AbstractCommentBinding binding;
        public final CommentAdapter outer;
        public final CommentAdapter adapter;
        public static final int viewType = 0;

        public CommentViewHolder(AbstractCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // outer and adapter both point to the same enclosing adapter.
            this.outer = this.adapter = CommentAdapter.this;
        }
    }
}
