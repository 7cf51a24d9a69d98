package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the channel that the daily watchlist notification is posted on.
 */
public final class ChannelFactory {
    public static final String CHANNEL_ID = "notification_channel_id";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Watchlist", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
