/*
 * Abstract contract: split a value into an af.d_2 array, and test an index.
 */
package app.coroutines;

public abstract class FlowSelector {
    public abstract af.d_2[] splitFlows(Object value);

    public abstract boolean matches(Object index);
}
