/*
 * Reads two optional navigation arguments from a Bundle: a FilmEntity under film and a slug
 * string. Only fromBundle can build an instance. Each key is handled on its own, and a missing key
 * is stored as null. Callers may therefore pass either value, both or neither, and can't assume
 * any getter returns non-null. equals, hashCode and toString all read the same private map,
 * handling film first and slug second.
 */
package app.filmdetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.qualalin.filmograph.db.entity.FilmEntity;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class FilmDetailFragmentArgs implements NavArgs {
    /**
     * fromBundle always puts both keys, so the map holds exactly two entries and the containsKey
     * checks in equals always match.
     */
    private final HashMap arguments = new HashMap();

    private FilmDetailFragmentArgs() {
    }

    public static FilmDetailFragmentArgs fromBundle(Bundle bundle) {
        FilmDetailFragmentArgs filmDetailFragmentArgs = new FilmDetailFragmentArgs();
        // Sets the class loader so the bundle can unmarshal the app-defined FilmEntity when get is
        // called below.
        bundle.setClassLoader(FilmDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("film")) {
            // Tests the fixed FilmEntity type, so this either throws on every call that finds the
            // film key or on none.
            if (!Parcelable.class.isAssignableFrom(FilmEntity.class) && !Serializable.class.isAssignableFrom(FilmEntity.class)) {
                throw new UnsupportedOperationException(FilmEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FilmEntity filmEntity = (FilmEntity)bundle.get("film");
            filmDetailFragmentArgs.arguments.put("film", filmEntity);
        } else {
            filmDetailFragmentArgs.arguments.put("film", null);
        }
        if (bundle.containsKey("slug")) {
            // getString returns null when the stored value is not a String, so a wrongly typed
            // slug reads as absent.
            String slug = bundle.getString("slug");
            filmDetailFragmentArgs.arguments.put("slug", slug);
        } else {
            filmDetailFragmentArgs.arguments.put("slug", null);
        }
        return filmDetailFragmentArgs;
    }

    public FilmEntity getFilm() {
        return (FilmEntity)this.arguments.get("film");
    }

    public String getSlug() {
        return (String)this.arguments.get("slug");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            FilmDetailFragmentArgs other = (FilmDetailFragmentArgs)object;
            if (this.arguments.containsKey("film") != other.arguments.containsKey("film")) {
                return false;
            }
            // Null-safe comparison of films: two nulls match, and otherwise FilmEntity.equals
            // decides before the slug is looked at.
            if (this.getFilm() == null ? other.getFilm() != null : !this.getFilm().equals(other.getFilm())) {
                return false;
            }
            if (this.arguments.containsKey("slug") != other.arguments.containsKey("slug")) {
                return false;
            }
            if (this.getSlug() == null ? other.getSlug() != null : !this.getSlug().equals(other.getSlug())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes (filmHash + 31) * 31 + slugHash. With neither argument set this gives 31 * 31 =
        // 961, and with only a slug whose hash is 5 it gives 966.
        return ((this.getFilm() != null ? this.getFilm().hashCode() : 0) + 31) * 31 + (this.getSlug() != null ? this.getSlug().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilmDetailFragmentArgs{film=" + this.getFilm() + ", slug=" + this.getSlug() + "}";
    }
}
