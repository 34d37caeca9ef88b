/*
 * Auto sync intervals, each pairing a label string id with its length in seconds, e.g. HOUR_3 is 3
 * × 3600 = 10800, and MONTH_1 counts 30 days.
 */
package com.qualalin.filmograph.ui.main.account.sync

import app.core.ResIdsSixth

enum class SyncPeriod(val titleId: Int, val period: Long) {
    MIN_30(ResIdsSixth.period_min_30, 1800),
    HOUR_1(ResIdsSixth.period_hour_1, 3600),
    HOUR_3(ResIdsSixth.period_hour_3, 10800),
    HOUR_12(ResIdsSixth.period_hour_12, 43200),
    DAY_1(ResIdsSixth.period_day_1, 86400),
    WEEK_1(ResIdsSixth.period_week_1, 604800),
    WEEK_2(ResIdsSixth.period_week_2, 1209600),
    MONTH_1(ResIdsSixth.period_month_1, 2592000)
}
