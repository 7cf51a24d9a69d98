// Stand-in for a library's one-method interface that CallbackAdapter implements (Object a(Object));
// the library and its real name are unknown.
package vd;

public interface d_2 {
    Object a(Object input);
}
