package common;

/**
 * Shared step of the composables' remember blocks: closes the current replace group, opens the next one under key and
 * returns that group's remembered value.
 */
public final class GroupSteps {
    private GroupSteps() {
    }

    public static Object endAndStartGroup(N.p_2 composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.S(key);
        return composer.I();
    }
}
