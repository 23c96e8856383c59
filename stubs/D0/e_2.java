// Stand-in for kotlin.NoWhenBranchMatchedException (minified name).
package D0;

public class e_2 extends kotlin.NoWhenBranchMatchedException {
}
