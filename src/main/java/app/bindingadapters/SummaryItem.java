/*
 * Immutable summary row holding a title string resource and a detail text. Its id comes from the
 * title alone, while equals and hashCode use both the title and the detail, so diffing treats a
 * new detail as a changed row rather than a new one.
 */
package app.bindingadapters;

import androidx.annotation.StringRes;

import java.util.Objects;

public final class SummaryItem implements Identifiable {
    @StringRes
    public final int title;
    public final String detail;
    public final String id;

    public SummaryItem(String detail, @StringRes int title) {
        this.title = title;
        this.detail = detail;
        // Items that share a title resource share an id.
        id = String.valueOf(title);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SummaryItem)) {
            return false;
        }
        SummaryItem item = (SummaryItem) other;
        if (title != item.title) {
            return false;
        }
        return Objects.equals(detail, item.detail);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int hashCode() {
        int result = title * 31;
        return result + (detail == null ? 0 : detail.hashCode());
    }

    @Override
    public String toString() {
        return "Summary(title=" + title + ", detail=" + detail + ")";
    }
}
