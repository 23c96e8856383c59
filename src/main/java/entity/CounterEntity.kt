package entity

/**
 * A row of counter_tb: the last door-opening counter of a pass, by its cid.
 */
data class CounterEntity(
    @JvmField val cid: String,
    @JvmField val counter: Int
)
