/*
 * Builds full TMDB image URLs by joining the base URL, a size segment and the image path. The size
 * segment is picked from the poster or backdrop size list to fit the requested width. The defaults
 * come from TmdbImageSizes.
 */
package com.qualalin.filmograph.utils.image

private const val IMAGE_SIZE_PATTERN = "w(\\d+)$"

class TmdbImageUrlProvider(
    baseImageUrl: String = TmdbImageSizes.baseImageUrl,
    posterSizes: Array<String> = TmdbImageSizes.posterSizes,
    backdropSizes: Array<String> = TmdbImageSizes.backdropSizes
) {

    private var baseImageUrl: String
    private var posterSizes: Array<String>
    private var backdropSizes: Array<String>

    init {
        this.baseImageUrl = baseImageUrl
        this.posterSizes = posterSizes
        this.backdropSizes = backdropSizes
    }

    fun getBackdropUrl(path: String?, imageWidth: Int): String {
        val backdropUrl = selectSize(backdropSizes, imageWidth)
        // A null path is appended as the text "null".
        return baseImageUrl + backdropUrl + path
    }


    fun getPosterUrl(path: String?, imageWidth: Int): String {
        val posterUrl = selectSize(posterSizes, imageWidth)
        return baseImageUrl + posterUrl + path
    }

    /**
     * Walks the sizes in order, tracking the largest one that fits. At the first larger size, it
     * picks whichever of the two is nearer. For example, with w92, w185 and w500 and a width of
     * 300, the midpoint is (185+500)/2 = 342, so w185 is chosen, while a width of 400 picks w500.
     */
    private fun selectSize(sizes: Array<String>, imageWidth: Int, forceLarger: Boolean = false): String {
        var currentWidth = 0
        var selectedSize: String? = null

        for (index in sizes.indices) {
            val size = sizes[index]

            // Entries without a width, such as a non-numeric name, are skipped.
            val nextWidth = extractWidthAsIntFrom(size) ?: continue

            if (nextWidth <= imageWidth) {
                if (index == sizes.size - 1 && imageWidth < nextWidth * 2) {
                    return size
                }

                selectedSize = size
                currentWidth = nextWidth
                continue
            }

            if (forceLarger) return size

            if (selectedSize != null) {
                return if (imageWidth <= (currentWidth + nextWidth) / 2) selectedSize else size
            }

            selectedSize = size
            currentWidth = nextWidth
        }

        // If no entry has a width, the last entry is used, and an empty array makes last() throw.
        return selectedSize ?: sizes.last()
    }

    private fun extractWidthAsIntFrom(size: String): Int? {
        // The whole string must be "w" followed by digits: "w500" gives 500, and any other form
        // gives null.
        val matchResult =
            IMAGE_SIZE_PATTERN.toRegex().matchEntire(size) ?: return null
        val groups = matchResult.groups
        return groups[1]?.value?.let { Integer.parseInt(it) }

    }
}
