/*
 * Reads the optional Person navigation argument from a Bundle into an instance that only
 * fromBundle can build. The value is kept in a private map, and the getter, equals, hashCode and
 * toString all read it. A missing key is stored as null, so an absent person and an explicit null
 * person produce equal objects.
 */
package app.persondetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.qualalin.filmograph.model.person.Person;

import java.io.Serializable;
import java.util.HashMap;

public class PersonDetailFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * fromBundle always puts the person key, so every instance holds exactly that one entry.
     */
    private final HashMap arguments = new HashMap();

    private PersonDetailFragmentArgs() {
    }

    public static PersonDetailFragmentArgs fromBundle(Bundle bundle) {
        PersonDetailFragmentArgs personDetailFragmentArgs = new PersonDetailFragmentArgs();
        // Sets the class loader so the bundle can unmarshal the app-defined Person when get is
        // called below.
        bundle.setClassLoader(PersonDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("person")) {
            // Tests the fixed Person type, so this either throws on every call that finds the key
            // or on none.
            if (!Parcelable.class.isAssignableFrom(Person.class) && !Serializable.class.isAssignableFrom(Person.class)) {
                throw new UnsupportedOperationException(Person.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Person person = (Person)bundle.get("person");
            personDetailFragmentArgs.arguments.put("person", person);
        } else {
            personDetailFragmentArgs.arguments.put("person", null);
        }
        return personDetailFragmentArgs;
    }

    public Person getPerson() {
        return (Person)this.arguments.get("person");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            PersonDetailFragmentArgs other = (PersonDetailFragmentArgs)object;
            if (this.arguments.containsKey("person") != other.arguments.containsKey("person")) {
                return false;
            }
            // Null-safe comparison: two nulls match, null against a value does not, and otherwise
            // Person.equals decides.
            if (this.getPerson() == null ? other.getPerson() != null : !this.getPerson().equals(other.getPerson())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with no person the result is 31 + 0 = 31.
        return 31 + (this.getPerson() != null ? this.getPerson().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PersonDetailFragmentArgs{person=" + this.getPerson() + "}";
    }
}
