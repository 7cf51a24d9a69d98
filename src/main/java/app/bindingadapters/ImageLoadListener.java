package app.bindingadapters;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Glide listener that runs callback from a(Target). Its b method only null-checks its model and
 * data source arguments.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final Function0<Unit> callback;

    public ImageLoadListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Target target) {
        this.callback.invoke();
    }

    @Override
    public final void b(Object obj, Object obj2, DataSource dataSource) {
        Intrinsics.g("model", obj2);
        Intrinsics.g("dataSource", dataSource);
    }
}
