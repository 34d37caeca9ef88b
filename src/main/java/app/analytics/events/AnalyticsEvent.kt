/*
 * Builds analytics events whose parameters are collected in an Android Bundle and logged under an
 * event name. Each concrete event is a data class. Its fill method copies fields from a domain
 * model, a purchase package or an error into the bundle and returns the same instance, so callers
 * chain construction, filling and send(). send() delegates to logEvent(), which hands the name and
 * bundle to FirebaseTracker. A fill call has to come before send(), because the bundle starts
 * empty and only the fill methods write to it.
 */
package app.analytics.events

import android.os.Bundle
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.utils.TraktType
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError

/**
 * Root type whose only contract is the eventName under which a subclass is logged.
 */
abstract class AnalyticsEvent {
    abstract val eventName: String

    /**
     * Base for events that carry parameters. Each instance owns its own bundle. The data-class
     * subclasses declare only eventName in their constructors, so the bundle plays no part in
     * their equals, hashCode or copy.
     */
    abstract class BundleEvent : AnalyticsEvent() {

        open val bundle: Bundle = Bundle()

        /**
         * Open so a subclass can add work before or after logging; here it only calls logEvent().
         */
        open fun send() {
            logEvent()
        }

        /**
         * An empty bundle, meaning no fill method ran, is passed as null. Every fill method writes
         * its keys even when the values are null, so the bundle is non-empty afterwards. If
         * getInstance() returns null, the safe call skips logging without any error.
         */
        open fun logEvent() {
            FirebaseTracker.getInstance()?.logEvent(eventName, bundle.takeUnless { it.isEmpty })
        }

        data class CustomListDetailEvent(
            override val eventName: String = "customlist_detail_click_event"
        ) : BundleEvent() {

            /**
             * Nullable ids are turned into text with toString(), so a missing model or id is
             * stored as the string "null". String fields such as name and slug are stored as real
             * null values instead.
             */
            fun fillCustomList(
                model: CustomListModel?,
                section: String?, screen: String?
            ): BundleEvent = apply {

                bundle.apply {

                    putString("title", model?.name)
                    putString("trakt_id", model?.ids?.trakt.toString())
                    putString("slug", model?.ids?.slug)

                    putString("customlist_privacy", model?.privacy)
                    putString("created_at", model?.createdAt)
                    putString("updated_at", model?.updatedAt)
                    putString("username", model?.user?.username)

                    putString("screen", screen)
                    putString("section", section)
                }
            }
        }

        /**
         * Takes its event name from the caller, so one class serves every generic button click.
         */
        data class DefaultClickEvent(
            override val eventName: String
        ) : BundleEvent() {

            /**
             * All three keys are always written, with null for any argument left at its default.
             */
            fun fillClick(
                section: String? = null,
                screen: String? = null,
                buttonName: String? = null
            ): BundleEvent = apply {
                bundle.putString("screen", screen)
                bundle.putString("button_name", buttonName)
                bundle.putString("section", section)
            }
        }

        data class EpisodeDetailEvent(
            override val eventName: String = "episode_detail_click_event"
        ) : BundleEvent() {

            fun fillEpisodeDetail(
                model: EpisodeDetailModel?,
                section: String?, screen: String?
            ): BundleEvent = apply {
                // Episode fields go under plain keys and the parent film's fields under keys
                // prefixed with film_, so both sets fit in one flat bundle.
                val episode = model?.episode
                val film = model?.film

                bundle.putString("title", episode?.title)
                bundle.putString("trakt_id", episode?.traktId.toString())
                bundle.putString("tmbd_id", episode?.tmdbId.toString())
                bundle.putString("season_number", episode?.seasonNumber.toString())
                bundle.putString("episode_number", episode?.number.toString())
                bundle.putString("film_title", film?.title)
                bundle.putString("film_trakt_id", film?.traktId.toString())
                bundle.putString("film_tmdb_id", film?.tmdbId.toString())
                bundle.putString("film_imdb_id", film?.imdbId)
                bundle.putString("film_slug", film?.slug)
                bundle.putString("screen", screen)
                bundle.putString("section", section)
            }
        }

        data class ErrorOnPurchaseProcessEvent(
            override val eventName: String
        ) : BundleEvent() {

            /**
             * Unlike the other fill methods, this one requires the error, so error_code and
             * error_message are always present.
             */
            fun fillPurchaseError(
                purchasesError: PurchasesError,
                userCancelled: Boolean? = null
            ): BundleEvent = apply {

                bundle.putString("error_code", purchasesError.code.toString())
                bundle.putString("error_message", purchasesError.message)
                // user_cancelled is left out entirely when it is unknown, rather than logged as
                // false.
                userCancelled?.let { bundle.putBoolean("user_cancelled", it) }
            }
        }

        /**
         * eventName is a var because fillFilm rewrites it, so an instance sent without filling is
         * logged as movie_click_event. eventName is the constructor property, so the rewrite also
         * changes equality and hashCode.
         */
        data class FilmClickEvent(
            override var eventName: String = "movie_click_event"
        ) : BundleEvent() {

            fun fillFilm(
                entity: FilmEntity?,
                section: String?, screen: String?
            ): BundleEvent = apply {

                bundle.putString("title", entity?.title)
                bundle.putString("trakt_id", entity?.traktId.toString())
                bundle.putString("tmbd_id", entity?.tmdbId.toString())
                bundle.putString("imdb_id", entity?.imdbId)
                bundle.putString("film_slug", entity?.slug)
                bundle.putString("screen", screen)
                bundle.putString("section", section)

                // Shows are logged under their own event name
                eventName = if (entity?.type == TraktType.Show.key) "show_click_event" else "movie_click_event"
            }
        }

        data class PersonDetailEvent(
            override val eventName: String = "person_detail_click_event"
        ) : BundleEvent() {

            fun fillPerson(
                person: Person?,
                section: String?, screen: String?
            ): BundleEvent = apply {
                bundle.putString("name", person?.name)
                bundle.putString("trakt_id", person?.ids?.trakt.toString())
                bundle.putString("slug", person?.ids?.slug)
                bundle.putString("screen", screen)
                bundle.putString("section", section)
            }
        }

        data class PurchaseInAppProductEvent(
            override val eventName: String = "purchase_inapp_product"
        ) : BundleEvent() {

            /**
             * Reads the package fields first, then the store product, its price and its billing
             * periods. Any missing link in that chain leaves the key null, except the package and
             * product types, which become the string "null" through toString().
             */
            fun fillPurchasePackage(p: Package?): BundleEvent = apply {
                val product = p?.product

                bundle.putString("packege_id", p?.identifier)
                bundle.putString("package_type", p?.packageType.toString())
                bundle.putString("package_offering", p?.offering)

                bundle.putString("sku", product?.id)
                bundle.putString("product_type", product?.type.toString())

                bundle.putString("product_title", product?.title)
                bundle.putString("product_description", product?.description)
                bundle.putString("product_subs_period", product?.period?.iso8601)
                // The trial period is reached through the free-trial subscription option, so a
                // product without one logs null here. Periods are ISO 8601 strings such as P1M.
                bundle.putString("product_trial_period", product?.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601)

                bundle.putString("product_currency_code", product?.price?.currencyCode)
                bundle.putString("product_price", product?.price?.formatted)
            }
        }

        data class SeasonDetailEvent(
            override val eventName: String = "season_detail_click_event"
        ) : BundleEvent() {

            fun fillSeasonDetail(
                model: SeasonDetailModel?,
                section: String?, screen: String?
            ): BundleEvent = apply {
                val film = model?.film
                // A null model or index counts as 0, and the logged season_number is the index
                // plus one. For example, selectedIndex 2 gives "3", and no model gives "1".
                val seasonNumber = (model?.selectedIndex ?: 0).plus(1)

                bundle.putString("season_number", seasonNumber.toString())
                bundle.putString("film_title", film?.title)
                bundle.putString("film_trakt_id", film?.traktId.toString())
                bundle.putString("film_tmdb_id", film?.tmdbId.toString())
                bundle.putString("film_imdb_id", film?.imdbId)
                bundle.putString("film_slug", film?.slug)
                bundle.putString("screen", screen)
                bundle.putString("section", section)
            }
        }

        data class SelectInAppProductEvent(
            override val eventName: String = "select_inapp_product"
        ) : BundleEvent() {

            /**
             * This writes the same keys as PurchaseInAppProductEvent, so selection and purchase events
             * can be matched field by field.
             */
            fun fillSelectPackage(p: Package?): BundleEvent = apply {
                val product = p?.product

                bundle.putString("packege_id", p?.identifier)
                bundle.putString("package_type", p?.packageType.toString())
                bundle.putString("package_offering", p?.offering)

                bundle.putString("sku", product?.id)
                bundle.putString("product_type", product?.type.toString())

                bundle.putString("product_title", product?.title)
                bundle.putString("product_description", product?.description)
                bundle.putString("product_subs_period", product?.period?.iso8601)
                bundle.putString("product_trial_period", product?.subscriptionOptions?.freeTrial?.freePhase?.billingPeriod?.iso8601)

                bundle.putString("product_currency_code", product?.price?.currencyCode)
                bundle.putString("product_price", product?.price?.formatted)
            }
        }
    }
}
