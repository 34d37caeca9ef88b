package com.qualalin.filmograph.repo;

/**
 * A Java interface, so Kotlin callers may use both the property form (prefRepo.langKey) and the
 * accessor form (prefRepo.getLangKey()).
 */
public interface PrefRepo {

    String getAppTheme();

    void setAppTheme(String theme);

    String getSessionId();

    void setSessionId(String sessionId);

    String getToken();

    void setToken(String token);

    String getAccessToken();

    void setAccessToken(String accessToken);

    int getGridType();

    void setGridType(int type);

    int getSpanCount();

    String getLang();

    void setLang(String lang);

    String getLangKey();

    void setLangKey(String langKey);

    String getRegion();

    String getRegionKey();

    /**
     * region and regionKey are read-only here and change together only through this.
     */
    void setRegion(String region, String regionKey);

}
