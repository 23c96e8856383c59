package entity

/**
 * A row of log_tb; status is "error" or "info".
 */
data class LogEntity(
    @JvmField val logId: Long = 0,
    @JvmField val message: String,
    @JvmField val time: Long?,
    @JvmField val place: String?,
    @JvmField val status: String?
)
