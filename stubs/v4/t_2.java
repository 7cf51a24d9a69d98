// Stand-in for Firebase Remote Config's continuation of activate(), which no registry serves: runs
// once both config tasks are complete; this one activates nothing and gives false.
package v4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import aa.f_2;

import z9.a_2;

public final class t_2 implements Continuation<List<Task<?>>, Task<Boolean>> {
    public t_2(a_2 config, Task<f_2> activatedConfigs, Task<f_2> fetchedConfigs) {
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> completed) {
        return Tasks.forResult(false);
    }
}
