/*
 * Opens the options screen on a long press. It passes the presenter's recommended symbol as
 * EXTRA_SYMBOL, shows the fragment under the name of OptionsMainFragment.Companion, and consumes
 * the event.
 */
package app.chart.helpers;

import android.os.Bundle;
import android.view.View;

import app.options.OptionsMainFragment;
import util.FragmentNavigation;

public final class SymbolLongClickListener implements View.OnLongClickListener {

    public final QuoteDetailsPresenter holder;

    public SymbolLongClickListener(QuoteDetailsPresenter quoteDetailsPresenter) {
        this.holder = quoteDetailsPresenter;
    }

    @Override
    public final boolean onLongClick(View view) {
        QuoteDetailsPresenter holder = this.holder;
        OptionsMainFragment optionsFragment2 = new OptionsMainFragment();
        Bundle bundle = new Bundle();
        // recommendedSymbol stays null until a recommendation is tapped; before that, the fragment
        // receives a null argument.
        bundle.putString("EXTRA_SYMBOL", holder.recommendedSymbol);
        optionsFragment2.setArguments(bundle);
        FragmentNavigation.showFragment(holder.activityContext.activity, optionsFragment2, OptionsMainFragment.Companion.class.getName());
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
