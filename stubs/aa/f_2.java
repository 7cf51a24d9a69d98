// Stand-in for Firebase Remote Config's ConfigContainer, which no registry serves: a set of config
// values, with no members called.
package aa;

public final class f_2 {
}
