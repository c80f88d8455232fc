package unnamed

import java.io.Serializable

/**
 * Eleven serializable star ratings, from none to five in half-star steps.
 */
enum class RatingStars : Serializable {
    NONE,
    HALF,
    ONE,
    ONE_AND_A_HALF,
    TWO,
    TWO_AND_A_HALF,
    THREE,
    THREE_AND_A_HALF,
    FOUR,
    FOUR_AND_A_HALF,
    FIVE
}
