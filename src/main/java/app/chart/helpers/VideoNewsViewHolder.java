/*
 * View holder for a video news card. One click listener is shared by the card root and its play
 * button, so both taps do the same thing, and the holder keeps the activity context that listener
 * needs.
 */
package app.chart.helpers;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewsCardBindingBase;
import ads.MainScreenState;

public final class VideoNewsViewHolder extends RecyclerView.ViewHolder {

    public final NewsCardBindingBase binding;
    public final MainScreenState activityContext;

    public VideoNewsViewHolder(NewsCardBindingBase binding, MainScreenState activityContext) {
        super(binding.getRoot());
        this.binding = binding;
        this.activityContext = activityContext;
        VideoNewsClickListener clickListener = new VideoNewsClickListener(this);
        binding.getRoot().setOnClickListener(clickListener);
        binding.playButton.setOnClickListener(clickListener);
    }
}
