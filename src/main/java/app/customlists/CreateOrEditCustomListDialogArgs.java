/*
 * Reads the navigation arguments for the create-or-edit custom list dialog out of a Bundle into a
 * holder object. The private constructor leaves the static fromBundle as the only way to build an
 * instance. fromBundle stores the optional customList value in a private map, and the getter,
 * equals, hashCode and toString all read that map. A missing key is stored as null, so an absent
 * list and an explicit null list give equal objects.
 */
package app.customlists;

import android.os.Bundle;
import android.os.Parcelable;

import com.qualalin.filmograph.model.customList.CustomListModel;

import java.io.Serializable;
import java.util.HashMap;

public class CreateOrEditCustomListDialogArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by argument name. fromBundle always puts the customList key, so each instance holds
     * exactly that one entry.
     */
    private final HashMap arguments = new HashMap();

    private CreateOrEditCustomListDialogArgs() {
    }

    public static CreateOrEditCustomListDialogArgs fromBundle(Bundle bundle) {
        CreateOrEditCustomListDialogArgs createOrEditCustomListDialogArgs = new CreateOrEditCustomListDialogArgs();
        // Sets the class loader so the bundle can unmarshal app-defined Parcelable values when get
        // is called below.
        bundle.setClassLoader(CreateOrEditCustomListDialogArgs.class.getClassLoader());
        if (bundle.containsKey("customList")) {
            // Tests the fixed CustomListModel type, so this either throws on every call that finds
            // the key or on none.
            if (!Parcelable.class.isAssignableFrom(CustomListModel.class) && !Serializable.class.isAssignableFrom(CustomListModel.class)) {
                throw new UnsupportedOperationException(CustomListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CustomListModel customListModel = (CustomListModel)bundle.get("customList");
            createOrEditCustomListDialogArgs.arguments.put("customList", customListModel);
        } else {
            createOrEditCustomListDialogArgs.arguments.put("customList", null);
        }
        return createOrEditCustomListDialogArgs;
    }

    public CustomListModel getCustomList() {
        return (CustomListModel)this.arguments.get("customList");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            CreateOrEditCustomListDialogArgs other = (CreateOrEditCustomListDialogArgs)object;
            if (this.arguments.containsKey("customList") != other.arguments.containsKey("customList")) {
                return false;
            }
            // Null-safe comparison: two nulls match, null against a value does not, and otherwise
            // CustomListModel.equals decides.
            if (this.getCustomList() == null ? other.getCustomList() != null : !this.getCustomList().equals(other.getCustomList())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31 plus the list's hash, or exactly 31 when no list was given.
        return 31 + (this.getCustomList() != null ? this.getCustomList().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CreateOrEditCustomListDialogArgs{customList=" + this.getCustomList() + "}";
    }
}
