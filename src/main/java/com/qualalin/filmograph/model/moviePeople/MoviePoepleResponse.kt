/*
 * Parses a film's people payload into a cast list and grouped crew lists, then flattens them into
 * one list of FilmPeopleItem. Gson fills the private cast and crew fields, so callers see the
 * people only through getAllPeople. That method walks the cast first and then each crew group in a
 * fixed order, turning every entry into a role and person pair. Null groups are skipped, and
 * nothing removes duplicates.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a payload missing either key still builds and simply contributes
 * nothing.
 */
@Parcelize
data class MoviePoepleResponse(
    @SerializedName("cast")
    private val cast: List<CastItem?>? = null,

    @SerializedName("crew")
    private val crew: Crew? = null
) : Parcelable{
    /**
     * Builds a new list on each call. The order is cast, directing, writing, production, camera,
     * art, sound, visualEffects, lighting, costumeMakeUp, then crew. For example, two cast entries
     * and one director give three items with the director last. A person listed in several groups
     * appears once per group.
     */
    fun getAllPeople(): List<FilmPeopleItem> {
        val allPeople = mutableListOf<FilmPeopleItem>()

        // Cast users için
        cast?.let {
            // Cast uses character as role and is the only group flagged isCast.
            allPeople.addAll(
                it.map { castItem ->
                    FilmPeopleItem(
                        role = castItem?.character,
                        person = castItem?.person,
                        isCast = true
                    )
                }
            )
        }

        // Crew users
        crew?.directing?.let {
            // Crew groups use job as role and leave isCast unset.
            allPeople.addAll(
                it.map { directingItem ->
                    FilmPeopleItem(
                        role = directingItem?.job,
                        person = directingItem?.person
                    )
                }
            )
        }

        // A null entry inside any list is not dropped: it becomes a FilmPeopleItem whose role and
        // person are both null.
        crew?.writing?.let {
            allPeople.addAll(
                it.map { writingItem ->
                    FilmPeopleItem(
                        role = writingItem?.job,
                        person = writingItem?.person
                    )
                }
            )
        }

        // Only the single job string becomes the role; the jobs list on each item is never read
        // here.
        crew?.production?.let {
            allPeople.addAll(
                it.map { productionItem ->
                    FilmPeopleItem(
                        role = productionItem?.job,
                        person = productionItem?.person
                    )
                }
            )
        }

        crew?.camera?.let {
            allPeople.addAll(
                it.map { cameraItem ->
                    FilmPeopleItem(
                        role = cameraItem?.job,
                        person = cameraItem?.person
                    )
                }
            )
        }

        crew?.art?.let {
            allPeople.addAll(
                it.map { artItem ->
                    FilmPeopleItem(
                        role = artItem?.job,
                        person = artItem?.person
                    )
                }
            )
        }

        crew?.sound?.let {
            allPeople.addAll(
                it.map { soundItem ->
                    FilmPeopleItem(
                        role = soundItem?.job,
                        person = soundItem?.person
                    )
                }
            )
        }

        crew?.visualEffects?.let {
            allPeople.addAll(
                it.map { visualEffectsItem ->
                    FilmPeopleItem(
                        role = visualEffectsItem?.job,
                        person = visualEffectsItem?.person
                    )
                }
            )
        }

        crew?.lighting?.let {
            allPeople.addAll(
                it.map { lightingItem ->
                    FilmPeopleItem(
                        role = lightingItem?.job,
                        person = lightingItem?.person
                    )
                }
            )
        }

        crew?.costumeMakeUp?.let {
            allPeople.addAll(
                it.map { costumeMakeUpItem ->
                    FilmPeopleItem(
                        role = costumeMakeUpItem?.job,
                        person = costumeMakeUpItem?.person
                    )
                }
            )
        }

        // The generic crew list is added last, so its entries follow every named department.
        crew?.crew?.let {
            allPeople.addAll(
                it.map { crewItem ->
                    FilmPeopleItem(
                        role = crewItem?.job,
                        person = crewItem?.person
                    )
                }
            )
        }

        // Empty when cast and all crew groups are null or empty; never null.
        return allPeople
    }
}
