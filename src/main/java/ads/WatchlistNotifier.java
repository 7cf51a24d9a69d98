package ads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import channels.ChannelFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentelio.MainActivity;
import com.zentelio.R;
import com.zentelio.ymodels.Price;
import com.zentelio.ymodels.PriceKt;
import com.zentelio.ymodels.Quote;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds and posts the watchlist summary notification from a list of quotes.
 * 1. Keep the quotes that have a change percent, at most the first 3
 * 2. Build one‑line “SYMBOL PRICE▲/▼” strings
 * 3. Decide the “score” (‑3…+3) so we can pick an up/down notification icon
 * 4. Show / update a local notification summary
 */
public final class WatchlistNotifier extends Lambda implements Function1 {
    public final Context context;
    public final NotificationManager notificationManager;

    public WatchlistNotifier(Context ctx, NotificationManager nm) {
        super(1);
        this.context = ctx;
        this.notificationManager = nm;
    }

    @Override
    public final Object invoke(Object input) {
        // A null list is handled below as empty, so the filtering loop never sees null.
        List<Quote> quotes = (List<Quote>) input; // may be null → treat as empty

        // ── 1.  Guard nulls and crop to at most 3 items ────────────────────
        Iterable<Quote> quotesList =
                quotes == null
                        ? (Iterable<Quote>) CollectionsKt.<Quote>emptyList() // if null → use the shared empty list
                        : quotes;

        List<Quote> quotesWithChange = new ArrayList<>();
        for (Quote quote : quotesList) {
            // A quote is kept only when its change percent, raw value and formatted value are all
            // present. Any other quote is dropped here, so it adds nothing to the score or to the
            // text.
            if (quote.getRegularMarketChangePercent() != null
                    && quote.getRegularMarketChangePercent().getRaw() != null
                    && quote.getRegularMarketChangePercent().getFmt() != null) {
                quotesWithChange.add(quote);
            }
        }

        Iterable<Quote> quotesToShow = CollectionsKt.emptyList();
        // This branch runs only when more than three qualify, so firstThree always ends up with
        // exactly three quotes in their original order.
        if (3 < quotesWithChange.size()) {
            List<Quote> firstThree = new ArrayList<>(3);
            int taken = 0;
            for (Quote quote : quotesWithChange) {
                firstThree.add(quote);
                if (++taken == 3) {
                    break;
                }
            }
            int size = firstThree.size();
            if (size != 0) {
                if (size != 1) {
                    quotesToShow = firstThree;
                } else {
                    quotesToShow = CollectionsKt.listOf(firstThree.get(0));
                }
            }
        } else {
            quotesToShow = CollectionsKt.toList(quotesWithChange);
        }
        // ────────────────────────────────────────────────────────────────────

        // ── 2.  Map each quote to a compact one‑line string ────────────────
        List<String> quotesString = new ArrayList<>();

        // Each shown quote adds one if it is up and subtracts one if it is down, so the score
        // stays within -3..+3. For example, two up and one down gives 1.
        int score = 0;
        for (Quote quote : quotesToShow) {
            boolean isDown = quote.getRegularMarketChangePercent() != null && PriceKt.isDown(quote.getRegularMarketChangePercent());
            if (isDown) {
                score --;
            }
            else {
                score++;
            }
            String upDown = isDown
                    ? "▼"   // black down‑pointing triangle
                    : "▲";

            Price change = quote.getRegularMarketChangePercent();
            String signalPrice = change != null ? change.getSignalPrice() : null;
            // A missing signal price still yields a line, such as "SYMBOL ▲".
            if (signalPrice == null) {
                signalPrice = "";
            }
            quotesString.add(quote.getSymbol() + " " + signalPrice + upDown);
        }

        // join with newlines
        String watchlist = CollectionsKt.joinToString(quotesString, "\n", "", "", -1, "...", null);
        // ─────────────────────────────────────────────────────────────────────

        String message =
                watchlist + "\n" +
                        "Tap to see more detail";

        // ── 4.  Create a pending intent that relaunches MainActivity ──────
        Intent intent = new Intent(context.getApplicationContext(), MainActivity.class);
        intent.putExtra("FROM_NOTIFICATION_EXTRA", true); // deep‑link flag

        // A null result means the provider threw IllegalArgumentException. Nothing is posted and
        // "onNotificationSend" is not logged.
        PendingIntent pendingIntent =
                PendingIntents.createSafely(context, new PendingActivityProvider(context, intent));
        // ─────────────────────────────────────────────────────────────────────

        if (pendingIntent == null) {
            // hard failure – don't attempt to post notification
            return Unit.INSTANCE;
        }

        // ── 5.  Build the notification ─────────────────────────────────────
        String channelId = ChannelFactory.CHANNEL_ID;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        // A score of zero, whether from a tie or an empty list, picks the up icon.
        builder.setSmallIcon(score >= 0 ? R.drawable.ic_trend_up : R.drawable.ic_trend_down);
        builder.setContentTitle("How your watchlist did today");
        builder.setContentText(message);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        builder.setStyle(style);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        Notification notification =
                builder.build();
        // ─────────────────────────────────────────────────────────────────────

        // ── 6.  Post or update the single notification (id = 0) ───────────
        notificationManager.notify(0, notification);   // replaces previous contents
        // ─────────────────────────────────────────────────────────────────────

        // Firebase analytics - notification sent
        {
            // This is reached only after notify returns, so the event follows a posting attempt.
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            firebaseAnalytics.logEvent("onNotificationSend", null);
        }
        // ─────────────────────────────────────────────────────────────────────

        return Unit.INSTANCE; // “Unit” in Kotlin – indicates completion
    }
}
