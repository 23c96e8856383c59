package entries

/**
 * An entry of the phone field's country list: code is its mask ('#' stands for a digit), label the country's
 * name and detail its dialling code. Choosing one puts it into the field's state (LoginClickAction).
 */
data class Entry(@JvmField val code: String, @JvmField val label: String, @JvmField val detail: String)
