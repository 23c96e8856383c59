// Stand-in for kotlin.random.AbstractPlatformRandom (invented package name); currentRandom() is its getImpl().
package util.random.core;

import java.util.Random;

public abstract class AbstractRandomProvider extends kotlin.random.AbstractPlatformRandom {
    public abstract Random currentRandom();

    @Override
    public Random getImpl() {
        return currentRandom();
    }
}
