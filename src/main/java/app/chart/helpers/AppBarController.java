package app.chart.helpers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.recyclerview.widget.RecyclerView;

import com.zentelio.R;

import ads.MainScreenState;
import app.databinding.ListHeaderBinding;
import app.databinding.SearchViewBinding;
import app.main.ClickHandler;

/**
 * The app bar: the title row with its sort and edit buttons, and the search field with its cancel
 * button and result list. A search goes
 * CLOSED, OPENING (focus), TYPING, SHOW_RESULTS (a touch on the results), CLOSING (cancel or back)
 * and CLOSED again when the close spring ends.
 */
public final class AppBarController {

    public enum State { CLOSED, OPENING, TYPING, SHOW_RESULTS, CLOSING }

    /** What the app bar asks of the screen (the controller's Callbacks). */
    public interface Listener {
        /** Search opened: show what an empty query shows. */
        void onReset();

        /** Edit mode of the watch list switched on or off. */
        void onExpandedChanged(boolean expanded);

        void onQuerySubmit(String query);

        void onQueryChanged(String query);

        void onSortChanged();

        /** Search closed. */
        void onSearchCollapsed();
    }

    public final MainScreenState screenState;
    public final ListHeaderBinding appBar;
    public final SearchViewBinding searchView;
    public final RecyclerView results;
    public final Listener listener;
    public State state = State.CLOSED;
    /** Set once the search field has its size, so the open and close springs know their widths. */
    public boolean openRequested;
    /** Edit mode of the watch list. */
    public boolean expanded;

    public AppBarController(MainScreenState screenState, ListHeaderBinding appBar, SearchViewBinding searchView,
                     RecyclerView results, Listener listener) {
        this.screenState = screenState;
        this.appBar = appBar;
        this.searchView = searchView;
        this.results = results;
        this.listener = listener;

        appBar.sortButton.setOnClickListener(v -> listener.onSortChanged());
        appBar.editButton.setOnClickListener(v -> {
            expanded = !expanded;
            appBar.editButton.setText(expanded ? R.string.done : R.string.edit);
            listener.onExpandedChanged(expanded);
        });

        searchView.queryEditText.setOnFocusChangeListener(new FocusChangeListener(this));
        QueryChangeHandler queryChangeHandler = new QueryChangeHandler(this);
        searchView.queryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text cleared while closing is not a query.
                if (state == State.CLOSED || state == State.CLOSING) {
                    return;
                }
                state = State.TYPING;
                queryChangeHandler.invoke(ToStringFunction.INSTANCE.invoke(s));
            }
        });
        searchView.queryEditText.setOnEditorActionListener((v, actionId, event) -> {
            listener.onQuerySubmit(v.getText().toString());
            hideKeyboard();
            return true;
        });
        searchView.cancelView.setOnClickListener(new ClickHandler(1, this));
        results.setOnTouchListener(new SearchTouchListener(this));

        // Closed, the cancel button waits outside the bar and the field takes the whole width.
        searchView.getRoot().addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (!openRequested && fieldWidth() > 0) {
                openRequested = true;
                searchView.cancelView.setTranslationX(searchView.cancelView.getWidth());
                FrameLayout field = searchView.progressLayout;
                field.getLayoutParams().width = fieldWidth();
                field.requestLayout();
            }
        });
    }

    public State getState() {
        return state;
    }

    public void setState(State newState) {
        state = newState;
        switch (newState) {
            case OPENING:
                results.setVisibility(View.VISIBLE);
                listener.onReset();
                break;
            case SHOW_RESULTS:
                hideKeyboard();
                break;
            case CLOSING:
                hideKeyboard();
                searchView.queryEditText.setText("");
                searchView.queryEditText.clearFocus();
                if (openRequested) {
                    animate(false).addEndListener(new SearchCloseEndListener(this));
                } else {
                    setState(State.CLOSED);
                }
                break;
            case CLOSED:
                results.setVisibility(View.GONE);
                expanded = false;
                appBar.editButton.setText(R.string.edit);
                listener.onSearchCollapsed();
                break;
            default:
                break;
        }
    }

    /** Slides the cancel button in and narrows the field to make room for it. */
    public void animateOpen() {
        animate(true);
    }

    /** Runs the springs; returns the one resizing the field. */
    private SpringAnimation animate(boolean open) {
        int cancelWidth = searchView.cancelView.getWidth();
        SpringAnimation slide = ViewAnimations.createSpringAnimation();
        slide.addUpdateListener(new TranslateXUpdateListener(searchView.cancelView,
                open ? cancelWidth : 0, open ? 0 : cancelWidth));
        slide.start();
        return ViewAnimations.expandLayout(searchView.progressLayout,
                open ? fieldWidth() - cancelWidth : fieldWidth(), null, 2);
    }

    private int fieldWidth() {
        View root = searchView.getRoot();
        return root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) searchView.getRoot().getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.queryEditText.getWindowToken(), 0);
    }
}
