/*
 * Requires implementers to expose one BillingViewModel and one AdBannerManager as read-only
 * properties.
 */
package app.module

import app.ads.AdBannerManager
import app.ads.BillingViewModel

interface RepositoryProvider {

    val sessionRepository: BillingViewModel
    val preferenceRepository: AdBannerManager

}
