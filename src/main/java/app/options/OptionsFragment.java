/*
 * Lists the calls or the puts of the selected OptionItem in a RecyclerView backed by
 * OptionsAdapter. The view model comes from the hosting activity's store, so its LiveData is
 * shared with anything else scoped to that activity. A selected OptionItem arrives through
 * onChanged and history through HistoryHandler; refreshOptionItem merges them with option data and
 * the list setting into updatedItem, then rebuilds the list and scrolls toward the current-price
 * row. Changes to showCalls, listSetting or displayMode only rebuild the list from the existing
 * updatedItem.
 */
package app.options;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.d1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding;

import collections.EmptyListValue;

import com.zentelio.R;
import com.zentelio.ymodels.Option;
import com.zentelio.ymodels.OptionItem;
import com.zentelio.ymodels.OptionKt;

import functions.NoArgFunction;
import functions.OneArgFunction;

import helpers.LiveDataHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinsupport.Checks;
import kotlinsupport.FunctionHolder;
import kotlinsupport.LambdaBase;
import kotlinsupport.ReflectionHelper;

import units.UnitValue;

import viewmodels.OptionsViewModel;

public final class OptionsFragment extends Fragment implements Observer {
    /**
     * Created in P; updateOptionList throws through throwUninitialized if it runs before that.
     */
    public OptionsAdapter adapter;
    public RecyclerBinding binding;
    /**
     * Key passed to observeCached and loadOptions in P; when null, P neither observes the cache
     * nor loads anything.
     */
    public Long initialId;
    /**
     * selectedItem is the last OptionItem given to onChanged; updatedItem is that item merged with
     * option data, history and list setting, and is what the list shows.
     */
    public OptionItem selectedItem;
    public OptionItem updatedItem;
    /**
     * The three producers take store, creation extras and factory from the hosting activity; each
     * calls requireActivity, which throws if the fragment is not attached when the view model is
     * first read.
     */
    public final j0_2 viewModelLazy = d1_2.a(this, ReflectionHelper.kotlinClass(OptionsViewModel.class),
            new ActivityStoreProducer(this), new ActivityExtrasProducer(this), new ActivityFactoryProducer(this));
    public static final int DEFAULT_INDEX = 0;

    /**
     * Forwards each value to its function, and equals any other Observer that is also a
     * FunctionHolder wrapping an equal function, with hashCode taken from the function to match.
     */
    public static final class ObserverWrapper implements Observer, FunctionHolder {
        public final OneArgFunction function;

        public ObserverWrapper(OneArgFunction function) {
            this.function = function;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = false;
            if ((obj instanceof Observer) && (obj instanceof FunctionHolder)) {
                equal = Checks.areEqual(this.function, ((FunctionHolder) obj).getFunctionDelegate());
            }
            return equal;
        }

        @Override
        public final OneArgFunction getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    public static final class ActivityStoreProducer extends LambdaBase implements NoArgFunction {
        public final Fragment fragment;

        public ActivityStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Checks.checkExpression("requireActivity().viewModelStore", viewModelStore);
            return viewModelStore;
        }
    }

    public static final class ActivityExtrasProducer extends LambdaBase implements NoArgFunction {
        public final Fragment fragment;

        public ActivityExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ActivityFactoryProducer extends LambdaBase implements NoArgFunction {
        public final Fragment fragment;

        public ActivityFactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Checks.checkExpression("requireActivity().defaultViewModelProviderFactory", factory);
            return factory;
        }
    }

    public final OptionsViewModel getViewModel() {
        return (OptionsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Any change of the given LiveData rebuilds the list from the current updatedItem without
     * scrolling and without merging again.
     */
    public final <T> void observeLiveData(t_2<T> liveData) {
        c1_2 lifecycleOwner = s();
        final class RefreshAction extends LambdaBase implements OneArgFunction {
            public RefreshAction() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                int defaultIndex = OptionsFragment.DEFAULT_INDEX;
                OptionsFragment.this.updateOptionList(false);
                return UnitValue.INSTANCE;
            }
        }
        liveData.observe(lifecycleOwner, new ObserverWrapper(new RefreshAction()));
    }

    public final void refreshOptionItem() {
        // Nothing happens until both option data and history are loaded; selectedItem is passed to
        // updateOptionData as is, even when still null.
        if (getViewModel().optionData.getValue() == null || getViewModel().history.getValue() == null) {
            return;
        }
        this.updatedItem = OptionKt.updateOptionData(getViewModel().optionData.getValue(), this.selectedItem,
                getViewModel().history.getValue(), getViewModel().listSetting.getValue());
        updateOptionList(true);
    }

    public final void updateOptionList(boolean scroll) {
        List<Option> options;
        // Puts are shown only when showCalls is exactly FALSE, so null counts as calls; a null
        // updatedItem yields an empty list.
        if (Checks.areEqual(getViewModel().showCalls.getValue(), Boolean.FALSE)) {
            OptionItem optionItem = this.updatedItem;
            options = optionItem != null ? optionItem.getPuts() : null;
        } else {
            OptionItem optionItem2 = this.updatedItem;
            options = optionItem2 != null ? optionItem2.getCalls() : null;
        }
        OptionsAdapter optionsAdapter = this.adapter;
        if (optionsAdapter == null) {
            Checks.throwUninitialized("adapter");
            throw null;
        }
        ArrayList arrayList = optionsAdapter.options;
        arrayList.clear();
        arrayList.addAll((Collection) (options == null ? EmptyListValue.INSTANCE : options));
        optionsAdapter.notifyDataSetChanged();
        // The scroll target is five rows above the first price row, floored at 0: a price row at
        // index 12 gives 7, at index 3 gives 0, and no price row (index -1) also gives 0.
        if (scroll) {
            int position = 0;
            if (options != null) {
                Iterator<Option> iterator = options.iterator();
                int priceIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        priceIndex = -1;
                        break;
                    }
                    if (iterator.next().isPrice()) {
                        break;
                    }
                    priceIndex++;
                }
                // leave a few rows above the current-price row in view
                position = Math.max(priceIndex - 5, 0);
            }
            RecyclerBinding recyclerBinding = this.binding;
            if (recyclerBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = recyclerBinding.recyclerView;
            if (recyclerView != null) {
                recyclerView.h0(position);
            }
        }
    }

    /**
     * The fragment itself is the observer handed to observeCached in P, so a cached or newly
     * delivered OptionItem lands here and triggers a full refresh.
     */
    @Override
    public final void onChanged(Object obj) {
        OptionItem optionItem = (OptionItem) obj;
        Checks.checkParameter("optionItem", optionItem);
        this.selectedItem = optionItem;
        refreshOptionItem();
    }

    /**
     * The stored binding is read by P and updateOptionList, which throw if this never ran.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkParameter("inflater", layoutInflater);
        int bindingId = RecyclerBinding.NO_ID;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.d_2.a;
        RecyclerBinding recyclerBinding = (RecyclerBinding) ViewDataBinding.H(layoutInflater, R.layout.fragment_options, viewGroup, false, null);
        Checks.checkExpression("inflate(...)", recyclerBinding);
        this.binding = recyclerBinding;
        View view = recyclerBinding.u_3;
        Checks.checkExpression("getRoot(...)", view);
        return view;
    }

    /**
     * The adapter is created and attached before any observer is registered, because LiveData may
     * deliver a current value right away and every callback ends in updateOptionList, which needs
     * the adapter.
     */
    @Override
    public final void P(View view) {
        Checks.checkParameter("view", view);
        OptionsAdapter optionsAdapter = new OptionsAdapter(getViewModel());
        this.adapter = optionsAdapter;
        RecyclerBinding recyclerBinding = this.binding;
        if (recyclerBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        recyclerBinding.recyclerView.setAdapter(optionsAdapter);
        Long expirationId = this.initialId;
        if (expirationId != null) {
            long longValue = expirationId.longValue();
            OptionsViewModel viewModel = getViewModel();
            c1_2 lifecycleOwner = s();
            // When observeCached returns false, loadOptions is called with the same key.
            if (!LiveDataHelper.observeCached(viewModel.optionItems, longValue, lifecycleOwner, this)) {
                OptionsViewModel.loadOptions(viewModel, longValue, 2);
            }
        }
        observeLiveData(getViewModel().showCalls);
        observeLiveData(getViewModel().listSetting);
        observeLiveData(getViewModel().displayMode);
        LiveData history = getViewModel().history;
        c1_2 lifecycleOwner2 = s();
        // History uses HistoryHandler rather than observeLiveData, because a new history must
        // re-merge the option item through refreshOptionItem, not only redraw the existing one.
        history.observe(lifecycleOwner2, new ObserverWrapper(new HistoryHandler(this)));
    }
}
