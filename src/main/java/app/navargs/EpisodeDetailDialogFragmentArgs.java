/*
 * Navigation arguments holding one optional EpisodeDetailModel under the key
 * "episode_detail_model". fromBundle is the only way to create an instance; it reads the bundle
 * into a private map that nothing changes afterwards. The getter, equals, hashCode and toString
 * all read that map through getEpisodeDetailModel, so two instances with equal models compare
 * equal and hash alike.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import com.qualalin.filmograph.model.episode.EpisodeDetailModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EpisodeDetailDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EpisodeDetailDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static EpisodeDetailDialogFragmentArgs fromBundle(Bundle bundle) {
    EpisodeDetailDialogFragmentArgs __result = new EpisodeDetailDialogFragmentArgs();
    // Gives the bundle this class's loader so a stored Parcelable or Serializable model can be
    // rebuilt when the bundle is read.
    bundle.setClassLoader(EpisodeDetailDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("episode_detail_model")) {
      // Checks the model class itself, not the stored value; if the class is neither Parcelable
      // nor Serializable, any bundle containing the key throws.
      if (Parcelable.class.isAssignableFrom(EpisodeDetailModel.class) || Serializable.class.isAssignableFrom(EpisodeDetailModel.class)) {
        // A value of another type under this key fails here with ClassCastException.
        EpisodeDetailModel episodeDetailModel = (EpisodeDetailModel) bundle.get("episode_detail_model");
        __result.arguments.put("episode_detail_model", episodeDetailModel);
      } else {
        throw new UnsupportedOperationException(EpisodeDetailModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null, so after fromBundle the map always holds the key and the
      // getter returns null instead of failing.
      __result.arguments.put("episode_detail_model", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EpisodeDetailModel getEpisodeDetailModel() {
    return (EpisodeDetailModel) arguments.get("episode_detail_model");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EpisodeDetailDialogFragmentArgs that = (EpisodeDetailDialogFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a stored null are told
    // apart.
    if (arguments.containsKey("episode_detail_model") != that.arguments.containsKey("episode_detail_model")) {
      return false;
    }
    // Two nulls are equal, one null is unequal, and otherwise the model's own equals decides.
    if (getEpisodeDetailModel() != null ? !getEpisodeDetailModel().equals(that.getEpisodeDetailModel()) : that.getEpisodeDetailModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 + the model's hash, e.g. 31 + 10 = 41, and 31 for a null model, matching equals.
    result = 31 * result + (getEpisodeDetailModel() != null ? getEpisodeDetailModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpisodeDetailDialogFragmentArgs{"
        + "episodeDetailModel=" + getEpisodeDetailModel()
        + "}";
  }
}
