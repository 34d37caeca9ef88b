/*
 * Reads the optional userName navigation argument from a Bundle into an instance that only
 * fromBundle can build, since the constructor is private. The value sits in a private map that the
 * getter, equals, hashCode and toString all read. A missing key is stored as null, so an absent
 * name equals an explicit null name.
 */
package app.customlists;

import android.os.Bundle;

import java.util.HashMap;

public class UserCustomListsFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * fromBundle always puts the userName key, so the containsKey comparison in equals holds on
     * both sides for every instance.
     */
    private final HashMap arguments = new HashMap();

    private UserCustomListsFragmentArgs() {
    }

    public static UserCustomListsFragmentArgs fromBundle(Bundle bundle) {
        UserCustomListsFragmentArgs userCustomListsFragmentArgs = new UserCustomListsFragmentArgs();
        bundle.setClassLoader(UserCustomListsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userName")) {
            // getString returns null when the stored value is not a String, so a wrongly typed
            // entry reads as no name.
            String userName = bundle.getString("userName");
            userCustomListsFragmentArgs.arguments.put("userName", userName);
        } else {
            userCustomListsFragmentArgs.arguments.put("userName", null);
        }
        return userCustomListsFragmentArgs;
    }

    public String getUserName() {
        return (String)this.arguments.get("userName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            UserCustomListsFragmentArgs other = (UserCustomListsFragmentArgs)object;
            if (this.arguments.containsKey("userName") != other.arguments.containsKey("userName")) {
                return false;
            }
            // Null-safe comparison: two null names match, and otherwise String.equals decides.
            if (this.getUserName() == null ? other.getUserName() != null : !this.getUserName().equals(other.getUserName())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with no name the result is 31 + 0 = 31.
        return 31 + (this.getUserName() != null ? this.getUserName().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserCustomListsFragmentArgs{userName=" + this.getUserName() + "}";
    }
}
