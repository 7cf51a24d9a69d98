/*
 * A TextWatcher that hands each newly inserted range of an EditText's text to EmojiCompat once
 * EmojiCompat has loaded. While loading is still pending, it registers one reusable callback. That
 * callback holds the EditText weakly and, after loading succeeds, passes the whole text through
 * reprocessText, which restores the selection afterward.
 */
package ui.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiEditTextWatcher implements TextWatcher {
    public ReprocessCallback callback;
    public final boolean bypassCheck = false;
    /**
     * When false, onTextChanged does nothing.
     */
    public boolean enabled = true;
    public final EditText editText;

    public static final class ReprocessCallback extends EmojiCompat.InitCallback {
        public final WeakReference<EditText> editTextRef;

        public ReprocessCallback(EditText editText) {
            this.editTextRef = new WeakReference<>(editText);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public final void onInitialized() {
            // Passes 1, the succeeded load state, so reprocessText runs; a collected or detached
            // EditText is skipped.
            EmojiEditTextWatcher.reprocessText(this.editTextRef.get(), 1);
        }
    }

    public EmojiEditTextWatcher(EditText editText) {
        this.editText = editText;
    }

    // Re-runs emoji processing over the whole text once loading succeeded, keeping the selection.
    public static void reprocessText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat emojiCompat = EmojiCompat.get();
            int length = editable == null ? 0 : editable.length();
            emojiCompat.f(0, length, editable);
            // A missing selection reads as -1. If only one end is valid, a cursor is placed there;
            // if both are -1, the selection stays as EmojiCompat left it.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // bypassCheck is always false, so the static EmojiCompat.j must be non-null. Edits that
        // remove more than they insert are skipped: typing one char at 5 gives i=5, i2=0, i3=1 and
        // passes, while deleting one gives i2=1, i3=0.
        if (!editText.isInEditMode() && this.enabled && ((this.bypassCheck || EmojiCompat.j != null) && i2 <= i3)) {
            if (!(charSequence instanceof Spannable)) {
                return;
            }
            int loadState = EmojiCompat.get().getLoadState();
            // States 0 (loading) and 3 (default) fall through to register the callback, state 1
            // handles the inserted range [i, i+i3) at once, and state 2 (failed) returns.
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    EmojiCompat.get().f(i, i + i3, (Spannable) charSequence);
                    return;
                }
            }
            EmojiCompat emojiCompat = EmojiCompat.get();
            // Created once and reused on every later call.
            if (this.callback == null) {
                this.callback = new ReprocessCallback(editText);
            }
            emojiCompat.registerInitCallback(this.callback);
        }
    }
}
