/*
 * Converts java.sql.Time values to and from JSON strings in the 12-hour "hh:mm:ss a" pattern with
 * an AM/PM marker. JSON null reads as null, and a null value writes as null. FACTORY creates a new
 * adapter only when the requested raw type is exactly java.sql.Time and returns null for any other
 * type.
 */
package sql.adapters;

import app.typetoken.TypeTokenBuilder;

import com.google.gson.l_2;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

final class SqlTimeAdapter extends n_2 {

    static final o_2 FACTORY = new o_2() {
        @Override
        public n_2 a(com.google.gson.c_2 gson, TypeTokenBuilder typeToken) {
            return typeToken.getRawType() == Time.class
                    ? new SqlTimeAdapter() :
                    null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so parsing and formatting both lock on this adapter.
     * The default locale decides the AM/PM text.
     */
    private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void d(JsonOutput out, Object value) throws IOException {
        write(out, (Time) value);
    }

    @Override
    public Time b(JsonInput in) throws IOException {
        Date date;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String str = in.nextString();
        try {
            synchronized (this) {
                date = format.parse(str);
            }
            // The pattern holds no date fields, so the parse lands on the epoch day in the default
            // time zone. For example, "02:30:00 PM" becomes 14:30 of that day, and that
            // millisecond value is wrapped in a Time.
            return new Time(date.getTime());
        } catch (ParseException e) {
            // The message carries the rejected string and the JSON path of the value.
            throw new l_2("Failed parsing '" + str + "' as SQL Time; at path " + in.getPath(), e);
        }
    }

    public void write(JsonOutput out, Time value) throws IOException {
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

    private SqlTimeAdapter() {
    }

}
