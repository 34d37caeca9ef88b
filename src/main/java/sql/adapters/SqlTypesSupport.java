/*
 * Checks once, at class load, whether java.sql.Date can be loaded. Only then does it fill the SQL
 * date-type factories and type adapter factories; otherwise every one of those fields is null, so
 * callers must test SQL_DATE_SUPPORTED or null before use. The flag's static block must come first
 * because Java runs static initializers in textual order and the second block reads it.
 */
package sql.adapters;

import com.google.gson.o_2;

import java.sql.Date;
import java.sql.Timestamp;

import dates.DateAdapters;

public abstract class SqlTypesSupport {

    /**
     * True if the java.sql classes are present.
     */
    public static final boolean SQL_DATE_SUPPORTED;

    static {
        // Class.forName throws ClassNotFoundException where java.sql is absent, leaving the flag
        // false.
        boolean sqlDateSupported = false;
        try {
            Class.forName("java.sql.Date");
            sqlDateSupported = true;
        } catch (ClassNotFoundException ignored) {
        }
        SQL_DATE_SUPPORTED = sqlDateSupported;
    }

    public static DateAdapters.DateType SQL_DATE_FACTORY;
    public static DateAdapters.DateType SQL_TIMESTAMP_FACTORY;
    public static o_2 DATE_TYPE_ADAPTER_FACTORY;
    public static o_2 TIME_TYPE_ADAPTER_FACTORY;
    public static o_2 TIMESTAMP_TYPE_ADAPTER_FACTORY;

    static {
        if (SQL_DATE_SUPPORTED) {
            // Each DateType subclass converts a parsed java.util.Date into its SQL type by copying
            // the millisecond value.
            SQL_DATE_FACTORY = new DateAdapters.DateType<Date>(Date.class) {
                @Override
                protected Date convert(java.util.Date value) {
                    return new Date(value.getTime());
                }
            };
            SQL_TIMESTAMP_FACTORY = new DateAdapters.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp convert(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };
            DATE_TYPE_ADAPTER_FACTORY = SqlDateAdapter.FACTORY;
            // java.sql.Time has no DateType here; only its type adapter factory handles it.
            TIME_TYPE_ADAPTER_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_TYPE_ADAPTER_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            SQL_DATE_FACTORY = null;
            SQL_TIMESTAMP_FACTORY = null;
            DATE_TYPE_ADAPTER_FACTORY = null;
            TIME_TYPE_ADAPTER_FACTORY = null;
            TIMESTAMP_TYPE_ADAPTER_FACTORY = null;
        }
    }

}
