/*
 * Value object that pairs a list of integer entries with a granularity; equality, hash and text
 * form all use both fields.
 */
package ads;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AxisRendererInfo {
    public final List<Integer> entries;
    public final int granularity;

    public AxisRendererInfo(int granularity, List entries) {
        this.entries = entries;
        this.granularity = granularity;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object instanceof AxisRendererInfo) {
            List<Integer> other = ((AxisRendererInfo)object).entries;
            // Intrinsics.areEqual counts two null lists as equal and otherwise uses List.equals,
            // so element order matters.
            if(!Intrinsics.areEqual(this.entries, other)){
                return false;
            }
            if(this.granularity != ((AxisRendererInfo)object).granularity) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        List<Integer> entries2 = this.entries;
        // Mixes the list hash with the granularity by the usual 31 multiplier, e.g. a list hashing
        // to 2 with granularity 5 gives 67; entries must be non-null here.
        return entries2.hashCode() * 31 + this.granularity;
    }

    @Override  // java.lang.Object
    public String toString() {
        List<Integer> entries2 = this.entries;
        int granularity2 = this.granularity;
        return "AxisRendererInfo(entries=" + entries2 + ", granularity=" + granularity2 + ")";
    }
}
