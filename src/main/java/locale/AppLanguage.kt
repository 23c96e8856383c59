/*
 * Persisted by name, so renaming a constant loses saved choices.
 */
package locale

/** The app's language choice; its name is what LanguageStore keeps. The order matches the labels LabelProvider shows. */
enum class AppLanguage {
    SYSTEM,
    RUSSIAN,
    ENGLISH,
}
