/*
 * Singleton collector that ignores every value and its continuation and returns xe.x_2.a straight
 * away.
 */
package app.coroutines;

public final class UnitCollector implements vh.g_2 {
    public static final UnitCollector INSTANCE;

    private UnitCollector() {
    }

    @Override
    public Object a(Object value, af.d_2 continuation) {
        return xe.x_2.a;
    }

    static {
        UnitCollector collector = new UnitCollector();
        INSTANCE = collector;
    }
}
