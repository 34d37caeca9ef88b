/*
 * Pairs each premium feature with string resource ids for its title and description. PremiumCard
 * picks one entry at random, so a new entry joins that rotation.
 */
package com.qualalin.filmograph.utils.ui

import app.core.ResIdsSixth

enum class PremiumFeaturesText(val titleId: Int, val descId: Int) {
    REMOVE_ADS(ResIdsSixth.removeAdsTitle, ResIdsSixth.removeAdsDesc),
    ADD_TO_COLLECTION(ResIdsSixth.addToCollectionTitle, ResIdsSixth.addToCollectionDesc),
    ADD_TO_RECOMMEND(ResIdsSixth.addToRecommendTitle, ResIdsSixth.addToRecommendDesc),
    CREATE_CUSTOM_LIST(ResIdsSixth.createCustomListTitle, ResIdsSixth.createCustomListDesc),
    SEE_STATS(ResIdsSixth.seeStatsTitle, ResIdsSixth.seeStatsDesc),
    DARK_THEME(ResIdsSixth.darkThemeTitle, ResIdsSixth.darkThemeDesc),
    SHARE_YOUR_STATS(ResIdsSixth.shareYourStatsTitle, ResIdsSixth.shareYourStatsDesc)
}
