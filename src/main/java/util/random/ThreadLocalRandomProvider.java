/*
 * A Kotlin Random whose source is ThreadLocalRandom for the calling thread.
 */
package util.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.random.AbstractPlatformRandom;

/**
 * A random provider backed by the calling thread's [ThreadLocalRandom].
 **/
public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
  @Override
  public final Random getImpl() {
    // current() returns the generator that belongs to the calling thread, so getImpl is resolved
    // on every use rather than held across threads.
    ThreadLocalRandom current = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(current, "current(...)");
    return current;
  }
}
