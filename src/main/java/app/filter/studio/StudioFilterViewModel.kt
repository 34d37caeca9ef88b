/*
 * Builds a studio filter for a search screen on top of FilterSearchState, and does all of its work
 * at construction. It reports STUDIO as its field type and fills the inherited selectedFields flow
 * with a fixed list of studios. Each FilterStudio becomes a FilterField whose name is the studio
 * name, whose id is the slug, whose value is the traktIds property, and whose type is STUDIO. It
 * also sets the inherited secondaryQuery flow to a resource string. The filter item flow, scope,
 * purchase flag and click event go straight to the base class, which holds and uses them.
 */
package app.filter.studio

import app.ads.ContextResources
import app.core.ResIdsSixth
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import event.ClickEvent
import kotlinx.coroutines.flow.MutableStateFlow
import com.qualalin.filmograph.model.filter.studio.FilterStudio
import filtersearch.FilterSearchState
import kotlinx.coroutines.CoroutineScope

/**
 * The class declares no properties of its own besides fieldType, so its state sits in the
 * base-class flows. Only resourceHelper stays here, and it is read just once, during init. Because
 * selectedFields and secondaryQuery are flows, each assignment in init replaces the whole value,
 * and collectors in FilterSearchState see the finished list rather than partial additions. A
 * MutableStateFlow skips a value equal to the current one, so if the base class starts
 * selectedFields with an equal list, collectors get no new emission. Two entries in the list carry
 * the same two numeric strings and differ only in name and slug.
 */
class StudioFilterViewModel(
    filterItem: MutableStateFlow<FilterItem>,
    viewModelScope: CoroutineScope,
    resourceHelper: ContextResources,
    isPurchase: MutableStateFlow<Boolean>,
    clickEvent: ClickEvent
) : FilterSearchState(filterItem, viewModelScope, isPurchase, clickEvent) {

    /**
     * Each field mapped in init is also tagged STUDIO, matching the type reported here.
     */
    override val fieldType = FilterFieldType.STUDIO

    /**
     * Runs after FilterSearchState's constructor, so the inherited data and secondaryQuery holders
     * already exist when they are assigned here.
     */
    init {
        // The studio list is fixed in code, so this filter needs no loading step; the order
        // written here is kept in data.
        selectedFields.value = listOf(
            FilterStudio("Warner Bros. Television", "51", "1957", "warner-bros-television"),
            FilterStudio("Warner Bros. Pictures", "113", "174", "warner-bros-pictures"),
            FilterStudio("Sony Pictures Television", "8", "11073", "sony-pictures-television"),
            FilterStudio("Walt Disney Picture", "3542", "2", "walt-disney-pictures"),
            FilterStudio("Walt Disney Animation Studios", "4156", "6125", "walt-disney-animation-studios"),
            FilterStudio("Universal Television", "64", "26727", "universal-television"),
            FilterStudio("Universal Pictures", "937", "33", "universal-pictures"),
            FilterStudio("20th Century Fox Television", "42", "1556", "20th-century-fox-television"),
            FilterStudio("20th Century Fox", "50", "25", "20th-century-fox"),
            FilterStudio("Marvel Studios", "181", "420", "marvel-studios"),
            FilterStudio("Paramount Television", "352", "9223", "paramount-television"),
            FilterStudio("Paramount Pictures", "455", "4", "paramount"),
            FilterStudio("Lionsgate Television", "12", "28523", "lionsgate-television"),
            FilterStudio("The Weinstein Company", "613", "308", "the-weinstein-company"),
            FilterStudio("Metro-Goldwyn-Mayer Television", "236", "2230", "mgm-television"),
            FilterStudio("DreamWorks Pictures", "335", "7", "dreamworks-pictures"),
            FilterStudio("Village Roadshow Pictures", "3483", "79", "village-roadshow-pictures"),
            FilterStudio("Pixar Animation Studios", "1690", "3", "pixar"),
            FilterStudio("Relativity Media", "940", "7295", "relativity-media"),
            FilterStudio("Amblin Entertainment", "745", "56", "amblin-entertainment"),
            FilterStudio("Amblin Television", "99", "7671", "amblin-television"),
            FilterStudio("New Line Cinema", "1227", "12", "new-line-cinema"),
            FilterStudio("National Film Board of Canada", "3420", "10473", "national-film-board-of-canada"),
            FilterStudio("Revolution Sun Studios", "2094", "76043", "revolution-sun-studios"),
            FilterStudio("Television 360", "2095", "12525", "television-360"),
            FilterStudio("Sean Bailey Productions", "2348", "23791", "sean-bailey-productions"),
            FilterStudio("House of Tomorrow", "612", "76757", "house-of-tomorrow"),
            FilterStudio("Zeppotron", "1375", "18663", "zeppotron"),
            FilterStudio("Monkey Massacre Productions", "119187", "170090", "monkey-massacre-productions"),
            FilterStudio("ABC Studios", "29", "19366", "abc-studios"),
            FilterStudio("DC Entertainment", "167", "9993", "dc-entertainment"),
            FilterStudio("DC Comics", "60", "429", "dc-comics"),
            FilterStudio("DC Films", "26741", "128064", "dc-films"),
            FilterStudio("Universal Cable Productions", "189", "7938", "universal-cable-productions"),
            FilterStudio("World 2000 Entertainment", "1915", "7692", "world-2000-entertainment"),
            FilterStudio("Supernatural Films", "1589", "38399", "supernatural-films"),
            FilterStudio("Showtime Networks", "191", "4343", "showtime-networks"),
            FilterStudio("Panic Pictures", "740", "4041", "panic-pictures"),
            FilterStudio("Sister Pictures", "1", "112447", "sister-pictures"),
            FilterStudio("AMC Networks", "289", "23242", "amc-networks"),
            FilterStudio("DeKnight Productions", "610", "51963", "deknight-productions"),
            FilterStudio("The Curiosity Company", "612", "76757", "the-boys-2019"),
            FilterStudio("Amazon Studios", "179", "20580", "amazon-studios"),
            FilterStudio("Original Film", "1145", "333", "original-film"),
            FilterStudio("Lucasfilm", "174", "1", "lucasfilm"),
            FilterStudio("CBS Television Studios", "203", "1081", "cbs-television-studios"),
            FilterStudio("CBS News Productions", "40809", "55052", "cbs-news-productions"),
            FilterStudio("Columbia Pictures", "865", "5", "columbia-pictures"),
            FilterStudio("Legendary Entertainment", "4540", "923", "legendary-entertainment"),
            FilterStudio("Syncopy", "4537", "9996", "syncopy"),
            FilterStudio("Dune Entertainment", "1229", "444", "dune-entertainment"),
            FilterStudio("Ingenious Media", "3137", "290", "ingenious-media"),
            FilterStudio("Atlas Entertainment", "686", "507", "atlas-entertainment"),
            FilterStudio("Genre Films", "1107", "28788", "genre-films"),
            FilterStudio("Fox 2000 Pictures", "3965", "711", "fox-2000-pictures"),
            FilterStudio("Sikelia Productions", "100", "23243", "sikelia-productions"),
            FilterStudio("WingNut Films", "4754", "11", "wingnut-films")
        ).map {
            // The slug becomes the field id and the Trakt ids its value (as a network's field
            // carries its Trakt ids); the TMDB id is dropped.
            FilterField(
                name = it.name,
                id = it.slug,
                value = it.traktIds,
                type = FilterFieldType.STUDIO
            )
        }
        // resourceHelper is a plain constructor parameter, not a property. It is reachable only
        // during construction, so the text is resolved once here.
        secondaryQuery.value = resourceHelper.getString(ResIdsSixth.studioFilterText)
    }
}
