/*
 * Long-click handler for an option row that appends the row's contract symbol to the watch list
 * kept by NotificationPrefs and confirms with a toast. It reads the stored list, copies it into an
 * ArrayList, adds the symbol and writes the whole list back.
 */
package app.options;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import app.databinding.OptionBindingBase;

import collections.CollectionUtils;

import com.zentelio.R;
import com.zentelio.ymodels.Option;

import java.util.ArrayList;
import java.util.Collection;

import kotlinsupport.Checks;

import storage.NotificationPrefs;

public final class WatchListLongClickListener implements View.OnLongClickListener {
    public final OptionBindingBase binding;
    public final Option option;

    public WatchListLongClickListener(OptionBindingBase optionBindingBase, Option option) {
        this.binding = optionBindingBase;
        this.option = option;
    }

    @Override
    public final boolean onLongClick(View view) {
        ViewDataBinding viewDataBinding = this.binding;
        Checks.checkParameter("$binding", viewDataBinding);
        Option option = this.option;
        Checks.checkParameter("$option", option);
        Context context = viewDataBinding.u_3.getContext();
        Checks.checkExpression("getContext(...)", context);
        String contractSymbol = option.getContractSymbol();
        boolean added = false;
        // A null or empty contract symbol skips storage and the toast.
        if (contractSymbol != null && contractSymbol.length() != 0) {
            added = true;
        }
        if (added) {
            ArrayList arrayList = CollectionUtils.toArrayList((Collection) NotificationPrefs.getWatchList(context));
            // No duplicate check is made, so long-pressing the same contract twice stores its
            // symbol twice.
            arrayList.add(contractSymbol);
            NotificationPrefs.setWatchList(context, arrayList);
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText((Context) context, contractSymbol + " " + context.getString(R.string.added_watch_list), 1).show();
        }
        // True consumes the long click; false, for a missing symbol, leaves the event unhandled.
        return added;
    }
}
