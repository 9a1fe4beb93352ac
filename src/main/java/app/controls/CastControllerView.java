/*
 * Touch-driven controller overlay: it inflates ui_controller_view into itself, sets up a Cast
 * button when the host context allows it, and toggles the controller root with 500 ms fades on
 * each touch. The handler, the binding and the shared hideRunnable tie these parts together.
 * Showing the controls posts hideRunnable 5 s ahead, while a touch or detaching from the window
 * cancels it. playerState must be set before the first touch, because onTouchEvent reads its
 * playback and buffering flags.
 */
package app.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;

import com.lorviria.android.R;
import com.google.android.gms.cast.framework.CastButtonFactory;

import utils.AnimeClickListener;

import app.databinding.AbstractPlayerControllerBinding;

import app.player.listeners.CastSupport;

import app.ui.support.MediaClickListener;

import player.PlayerController;

public class CastControllerView extends FrameLayout
{

    public static final int INITIAL_STATE = 0;
    /**
     * Set from outside; its buffering flag is read here and in ControlTouchListener.
     */
    public PlayerController playerState;
    public final Runnable hideRunnable = new MediaClickListener(this, 4);
    public final Context context;
    public AbstractPlayerControllerBinding binding;
    public Handler handler;

    public CastControllerView(Context context)
    {
        super(context, null, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.ui_controller_view, this, true);
        // Bound to the main looper, so hideRunnable runs on the UI thread when it is posted.
        handler = new Handler(Looper.getMainLooper());
        new Thread(hideRunnable).start();
        // Setup happens only for a CastSupport context with castEnabled that passes the cast
        // availability check; otherwise the button keeps its inflated visibility.
        if (context instanceof CastSupport) {
            CastSupport castSupport = (CastSupport) context;
            if (castSupport.castEnabled && AnimeClickListener.isCastAvailable(getContext())) {
                // Exceptions are swallowed and VISIBLE is set last, so a failed setup leaves the
                // button as inflated instead of showing it.
                try {
                    MediaRouteButton mediaRouteButton = findViewById(R.id.view_controller_chromecast_ib);
                    CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);
                    mediaRouteButton.setOnTouchListener(new ControlTouchListener(this, 0));
                    mediaRouteButton.setVisibility(VISIBLE);
                } catch (Exception ignore) {
                }
            }
        }
        this.context = context;
    }

    public final void showControls()
    {
        // Each call queues another post without clearing earlier ones; onTouchEvent removes
        // pending posts before it can get here.
        handler.postDelayed(hideRunnable, 5000L);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500L);
        binding.controllerRoot.startAnimation(animation);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        handler.removeCallbacks(hideRunnable);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Cancelling first keeps a pending post from firing in the middle of this toggle.
        handler.removeCallbacks(hideRunnable);
        if (binding.controllerRoot.getVisibility() == View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500L);
            binding.controllerRoot.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation anim) {
                }

                @Override
                public void onAnimationEnd(Animation anim) {
                    // GONE is set only when the fade ends, so the root stays visible while it
                    // fades out.
                    binding.controllerRoot.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (playerState.playbackState.get() != 1) {
            // Hidden controls come back unless playbackState is 1; the 5 s post starts only when
            // not buffering, so the controls stay up during buffering.
            binding.controllerRoot.setVisibility(View.VISIBLE);
            if (!playerState.buffering.get())
                showControls();
        }
        return super.onTouchEvent(event);
    }

}
