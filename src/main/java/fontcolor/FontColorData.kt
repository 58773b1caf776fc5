package fontcolor

/**
 * One entry of the font colour picker: the system entry follows the theme colour, the others carry
 * their own colour.
 */
data class FontColorData(
    @JvmField val isSystem: Boolean,
    @JvmField val color: Int
)
