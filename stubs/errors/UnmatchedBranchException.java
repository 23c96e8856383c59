// Stand-in for kotlin.NoWhenBranchMatchedException (invented name).
package errors;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
