/*
 * Converts java.sql.Date values to and from JSON strings in the "MMM d, yyyy" pattern. JSON null
 * reads as null, and a null value writes as null. FACTORY creates a new adapter only when the
 * requested raw type is exactly java.sql.Date and returns null for any other type, subclasses
 * included.
 */
package sql.adapters;

import app.typetoken.TypeTokenBuilder;

import com.google.gson.l_2;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

final class SqlDateAdapter extends n_2 {

    static final o_2 FACTORY = new o_2() {
        @Override
        public n_2 a(com.google.gson.c_2 gson, TypeTokenBuilder typeToken) {
            return typeToken.getRawType() == Date.class
                    ? new SqlDateAdapter() :
                    null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so every parse and format locks on this adapter. It is
     * built with the default locale, so month abbreviations follow that locale both when writing
     * and when parsing.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public void d(JsonOutput out, Object value) throws IOException {
        write(out, (Date) value);
    }

    @Override
    public Date b(JsonInput in) throws IOException {
        java.util.Date date;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        try {
            synchronized (this) {
                date = format.parse(str);
            }
            // Only the millisecond value of the parsed java.util.Date is kept. A parsed day
            // becomes local midnight of that day in the default time zone.
            return new Date(date.getTime());
        } catch (ParseException e) {
            // The message carries the rejected string and the JSON path of the value for
            // diagnosis.
            throw new l_2("Failed parsing '" + str + "' as SQL Date; at path " + in.getPath(), e);
        }
    }

    public void write(JsonOutput out, Date value) throws IOException {
        String format;
        if (value == null) {
            out.nullValue();
            return;
        }

        synchronized (this) {
            format = this.format.format(value);
        }
        out.value(format);
    }

    private SqlDateAdapter() {
    }

}
