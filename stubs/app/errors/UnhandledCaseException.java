// Stand-in for kotlin.NoWhenBranchMatchedException (invented name).
package app.errors;

public class UnhandledCaseException extends kotlin.NoWhenBranchMatchedException {
}
