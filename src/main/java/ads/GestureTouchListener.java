/*
 * Touch listener that passes each event to its owner's gesture detector first and then maps the
 * raw action to a gesture state on the owner. Down and move return early; up, cancel and unknown
 * actions end with finishGesture, except a cancel that comes while the owner is long-pressed. The
 * event is consumed on every path by returning true.
 */
package ads;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GestureTouchListener implements View.OnTouchListener {
    public final TouchGestureHandler owner;

    public GestureTouchListener(TouchGestureHandler owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNull(motionEvent);
        TouchGestureHandler owner = this.owner;
        owner.gestureDetector.onTouchEvent(motionEvent);
        int action = motionEvent.getAction();
        // Any other action code goes straight to finishGesture.
        if (action == MotionEvent.ACTION_DOWN) {
            owner.setState(TouchGestureHandler.GestureState.Down);
            return true;
        } else if (action != MotionEvent.ACTION_UP) {
            // ACTION_UP goes to the outer else; here move returns early, while cancel and any
            // other action fall through to finishGesture.
            if (action == MotionEvent.ACTION_MOVE) {
                owner.onMove(motionEvent);
                return true;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                // A cancel after a long press keeps the long-press state
                if (this.owner.state != TouchGestureHandler.GestureState.LongPressed) {
                    this.owner.setState(TouchGestureHandler.GestureState.Cancelled);
                } else {
                    // Returning here skips finishGesture, so the cancel does not end a long press.
                    return true;
                }
            }
        } else {
            this.owner.setState(TouchGestureHandler.GestureState.Up);
        }

        this.owner.finishGesture();
        return true;
    }
}
