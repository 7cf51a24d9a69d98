package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelio.R;

public final class ListHeaderBindingImpl extends ListHeaderBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;


    static {
        // Slots 1 to 3 are title, sort and edit. The constructor receives its views directly and
        // does not read this map.
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.sort_btn, 2);
        viewIdMap.put(R.id.edit_btn, 3);
    }

    public ListHeaderBindingImpl(Object obj, View view, TextView textView, LinearLayout linearLayout, TextView textView2, TextView textView3) {
        super(obj, view, textView, linearLayout, textView2, textView3);
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        L();
    }

    @Override
    public final void D() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


}
