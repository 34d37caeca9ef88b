package app.core;

/**
 * Base type that only combines these interfaces and declares no members.
 */
public abstract class ViewWithFragmentComponentBase implements me.d_2, qe.c_2.c_3, se.a_2 {
}
