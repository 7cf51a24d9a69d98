/*
 * RecyclerView view holder for a native ad row, built from a view binding whose root becomes the
 * item view.
 */
package ads;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NativeAdBinding;

// ─────────────────────────────────────────────────────────────────────────────
// RecyclerView ViewHolder
// ─────────────────────────────────────────────────────────────────────────────

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    /**
     * Kept so binders reach the ad layout's child views directly.
     */
    public final NativeAdBinding binding;

    public NativeAdViewHolder(NativeAdBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
