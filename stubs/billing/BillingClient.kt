// Stand-in for the Google Play billing service: the store can't be reached here.
// Every purchase answers UNPAID; only a test's own call to setPaid may change that.
package billing

/**
 * The productId is ignored and no store screen opens; the answer is the stored flag at once, where
 * Play Billing reports purchases asynchronously.
 */
object BillingClient {

    private var paid = false

    /** Whether the premium purchase is owned. */
    fun queryPurchase(): Boolean = paid

    /** Runs the purchase flow for [productId]; the store answers UNPAID. */
    fun launchPurchase(productId: String): Boolean = queryPurchase()

    fun setPaid(value: Boolean) {
        paid = value
    }
}
