/*
 * One entry of the phone field's country list; code is only another name for prefix.
 */
package app.phone

/**
 * A country of the phone field: its name, dialling prefix ("+7") and number mask ('#' stands for a digit).
 * AppHelpers.PhoneInputField knows it as CountryCode and reads the prefix as code.
 */
data class PhoneMask(@JvmField val name: String, @JvmField val prefix: String, @JvmField val mask: String) {
    val code: String get() = prefix
}
