package app.phone

/** A phone number's input mask ('#' stands for a digit) and the prefix put before the digits. */
data class PhoneMask(@JvmField val mask: String, @JvmField val prefix: String)
