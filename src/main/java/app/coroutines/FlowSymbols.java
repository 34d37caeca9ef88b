/*
 * Three h0_2 objects, each built once at class load with its label and shared through static
 * fields.
 */
package app.coroutines;

import xh.h0_2;

public abstract class FlowSymbols {
    public static final h0_2 uninitializedSymbol = new h0_2("UNINITIALIZED");
    public static final h0_2 nullSymbol = new h0_2("NULL");
    public static final h0_2 doneSymbol = new h0_2("DONE");
}
