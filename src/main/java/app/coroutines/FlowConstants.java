/*
 * One shared zero-length af.d_2 array, created once at class load.
 */
package app.coroutines;

public abstract class FlowConstants {
    public static final af.d_2[] emptyFlowArray = new af.d_2[0];
}
