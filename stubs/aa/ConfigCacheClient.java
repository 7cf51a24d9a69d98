// Stand-in for Firebase Remote Config's ConfigCacheClient, which no registry serves: b() gives the
// cached config container; this one holds none.
package aa;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    public Task<f_2> b() {
        return Tasks.forResult(null);
    }
}
