package androidx.fragment.app;

/**
 * The R8-renamed fragment-library type that a FragmentStateHolder request is bound to; only held,
 * nothing in this build creates one.
 */
public class Oooo0 {
}
