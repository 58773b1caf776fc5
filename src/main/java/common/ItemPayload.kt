package common

/**
 * Payloads a screen sends to its list to redraw one aspect of every row.
 */
sealed class ItemPayload {
    sealed class Update : ItemPayload() {
        /** The premium status changed: locks are drawn again. */
        class PremiumStatus : Update()
    }
}
