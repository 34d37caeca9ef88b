package com.qualalin.filmograph.repo

interface PrefRepo {

    var appTheme: String

    var sessionId: String

    var token: String

    var accessToken: String

    var gridType: Int

    val spanCount: Int

    var lang: String

    var langKey: String

    val region: String

    val regionKey: String

    /**
     * region and regionKey are read-only here and change together only through this.
     */
    fun setRegion(region: String, regionKey: String)

}
