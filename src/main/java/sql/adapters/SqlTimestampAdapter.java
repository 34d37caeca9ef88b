/*
 * Handles java.sql.Timestamp by delegating to whatever adapter the gson instance returns for
 * java.util.Date. Reading converts the delegate's Date into a Timestamp with the same millisecond
 * value, and null passes through. Writing hands the Timestamp straight to the delegate, which is
 * possible because Timestamp extends java.util.Date.
 */
package sql.adapters;

import app.typetoken.TypeTokenBuilder;

import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

class SqlTimestampAdapter extends n_2 {

    static final o_2 FACTORY = new o_2() {
        @Override
        public n_2 a(com.google.gson.c_2 gson, TypeTokenBuilder typeToken) {
            // The check is exact, so subclasses of Timestamp get no adapter from this factory.
            if (typeToken.getRawType() == Timestamp.class) {
                n_2 dateTypeAdapter = gson.l(Date.class);

                return new SqlTimestampAdapter(dateTypeAdapter);
            }

            return null;
        }
    };

    private final n_2 delegate;

    @Override
    public void d(JsonOutput out, Object value) throws IOException {
        write(out, (Timestamp) value);
    }

    @Override
    public Timestamp b(JsonInput in) throws IOException {
        Date date = (Date) delegate.b(in);
        // Only millisecond precision survives reading, because the delegate yields a
        // java.util.Date.
        return date != null
                ? new Timestamp(date.getTime())
                : null;
    }

    public void write(JsonOutput out, Timestamp value) throws IOException {
        delegate.d(out, value);
    }

    private SqlTimestampAdapter(n_2 delegate) {
        this.delegate = delegate;
    }

}
