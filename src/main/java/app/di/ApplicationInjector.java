package app.di;

/**
 * Injects the application. GuestApp has no injected fields, so there is nothing to declare.
 */
public interface ApplicationInjector {
}
