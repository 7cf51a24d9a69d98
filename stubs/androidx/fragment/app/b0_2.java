// Stand-in for Firebase Performance's ConfigurationFlag, which no registry serves (its rewritten
// name sits in androidx.fragment.app): y() is the flag's device-cache key, z() its Remote Config
// key, none unless a flag gives one.
package androidx.fragment.app;

public abstract class b0_2 {
    public b0_2(int kind) {
    }

    public abstract String y();

    public String z() {
        return null;
    }
}
