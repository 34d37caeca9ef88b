/*
 * Each call forwards value and continuation to the target's F method.
 */
package app.coroutines;

import app.channels.t_2;

// Passes each collected value on to the wrapped target.
public final class FlowCollectorAdapter implements vh.g_2 {
    private final t_2 flow;

    public FlowCollectorAdapter(t_2 flow) {
        this.flow = flow;
    }

    @Override
    public Object a(Object value, af.d_2 continuation) {
        Object result = this.flow.F(value, continuation);
        // Compared by reference: the bf.a_2.d() object is handed back unchanged, while any other
        // result is replaced by xe.x_2.a.
        if (result == bf.a_2.d()) {
            return result;
        }
        return xe.x_2.a;
    }
}
