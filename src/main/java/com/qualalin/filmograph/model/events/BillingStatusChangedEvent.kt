/*
 * Event value carrying a BillingStatus, and equality compares that status.
 */
package com.qualalin.filmograph.model.events

import app.ads.BillingStatus

data class BillingStatusChangedEvent(

    private val billingStatus: BillingStatus
)
