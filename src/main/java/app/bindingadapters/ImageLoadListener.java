package app.bindingadapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Glide listener that runs callback when a load fails. Neither method consumes the event, so Glide
 * still sets the target's placeholder or error drawable.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final Function0<Unit> callback;

    public ImageLoadListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.callback.invoke();
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
