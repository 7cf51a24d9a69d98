/*
 * Drives the main screen's fades as the bottom sheet settles into a new state. Expanding, while
 * the app bar controller is CLOSED, shows the list and fades it in, and MarqueeFadeInListener
 * restarts the marquee ticker once that fade ends; the app bar fades out. Collapsing hides and
 * empties the list, cancels the ticker's subscription, logs "onDetailClosed" and fades the app bar
 * back in. Every other state only fades the list out. All paths read the owner's binding, and
 * Intrinsics.checkNotNull throws if that binding is null.
 */
package app.main;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import app.databinding.FragmentMainBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ads.AnalyticsLogger;
import ads.MainScreenState;
import ads.MarqueeScroller;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import app.chart.helpers.AppBarController;
import app.chart.helpers.ViewAnimations;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Fragment whose binding, app bar controller, marquee scroller and state are read on every
     * state change.
     */
    public final MainFragment owner;

    public BottomSheetCallback(MainFragment mainFragment) {
        this.owner = mainFragment;
    }

    /**
     * Slide progress is ignored; all work happens once the sheet reports a new state.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        AppBarLayout appBarLayout;
        MainFragment mainFragment = this.owner;
        // Alpha for the final app bar fade: it stays 0 on the expanded path and becomes 1 on the
        // collapsed path.
        float targetAlpha = 0.0f;
        // state 3 is expanded, state 4 is collapsed
        if (newState != BottomSheetBehavior.STATE_EXPANDED) {
            // Any state other than expanded or collapsed fades the list to transparent and returns
            // before the app bar fade; the list's visibility is left as it was.
            if (newState != 4) {
                FragmentMainBinding activityMainBinding = mainFragment.binding;
                Intrinsics.checkNotNull(activityMainBinding);
                RecyclerView recyclerView = activityMainBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "marquee");
                ViewAnimations.animateAlpha(recyclerView, 0.0f, 0, (Function1) null, 14);
                return;
            }
            // Collapsed: the list is hidden and emptied, any pending ticker
            // task is cancelled, and then the app bar fades back in.
            FragmentMainBinding activityMainBinding2 = mainFragment.binding;
            Intrinsics.checkNotNull(activityMainBinding2);
            activityMainBinding2.recyclerView.setVisibility(View.GONE);
            FragmentMainBinding activityMainBinding3 = mainFragment.binding;
            Intrinsics.checkNotNull(activityMainBinding3);
            activityMainBinding3.recyclerView.removeAllViews();
            MarqueeScroller marqueeScroller = mainFragment.marqueeScroller;
            if (marqueeScroller != null) {
                // Cancelling the Rx subscriber stops the ticker's outstanding work; a null
                // subscription means there is nothing to cancel.
                LambdaSubscriber pendingTask = marqueeScroller.ticker.subscription;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
            }
            MainScreenState state = mainFragment.getState();
            AnalyticsLogger analyticsLogger = state.eventLogger;
            // getClass() on a null logger throws NullPointerException, so it works as a null check
            // before logging.
            analyticsLogger.getClass();
            analyticsLogger.logEventWithParams((Bundle) null, "onDetailClosed");
            FragmentMainBinding activityMainBinding4 = mainFragment.binding;
            Intrinsics.checkNotNull(activityMainBinding4);
            appBarLayout = activityMainBinding4.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "searchBar");
            targetAlpha = 1.0f;
        } else {
            AppBarController appBarController = mainFragment.appBarController;
            // appBarController is late-initialised; reading it before assignment throws
            // UninitializedPropertyAccessException, so the following throw is never reached.
            if (appBarController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBarController");
                throw null;
            }
            // In any controller state other than CLOSED, an expanded sheet changes nothing at all,
            // not even the app bar's alpha.
            if (appBarController.state != AppBarController.State.CLOSED) {
                return;
            }
            FragmentMainBinding activityMainBinding5 = mainFragment.binding;
            Intrinsics.checkNotNull(activityMainBinding5);
            // The view is made visible before the fade-in, because a GONE view
            // stays unseen whatever its alpha.
            activityMainBinding5.recyclerView.setVisibility(View.VISIBLE);
            FragmentMainBinding activityMainBinding6 = mainFragment.binding;
            Intrinsics.checkNotNull(activityMainBinding6);
            RecyclerView recyclerView2 = activityMainBinding6.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "marquee");
            // The ticker is restarted through this listener. The collapsed path cancels its
            // pending task.
            ViewAnimations.animateAlpha(recyclerView2, 1.0f, 0, new MarqueeFadeInListener(mainFragment), 6);
            FragmentMainBinding activityMainBinding7 = mainFragment.binding;
            Intrinsics.checkNotNull(activityMainBinding7);
            appBarLayout = activityMainBinding7.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(appBarLayout, "searchBar");
        }
        // Step shared by the expanded and collapsed paths: the app bar fades to 0 on expand and to
        // 1 on collapse.
        ViewAnimations.animateAlpha(appBarLayout, targetAlpha, 0, (Function1) null, 14);
    }

    /**
     * Passed to the recycler view fade-in. When invoked with the Animator, it restarts the
     * marquee's ticker, or does nothing if no controller is set.
     */
    public static final class MarqueeFadeInListener extends Lambda implements Function1 {
        public final MainFragment fragment;

        public MarqueeFadeInListener(MainFragment mainFragment) {
            super(1);
            this.fragment = mainFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            Animator animator = (Animator) obj;
            MarqueeScroller marqueeScroller = fragment.marqueeScroller;
            if (marqueeScroller != null) {
                // The scroller is read when the fade ends, not when the listener was built, so a
                // scroller set or cleared during the fade is honoured.
                marqueeScroller.ticker.start();
            }
            return Unit.INSTANCE;
        }
    }
}
