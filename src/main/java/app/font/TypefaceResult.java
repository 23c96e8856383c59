/*
 * Holds a built typeface and exposes it as Compose State; this constructor always marks the result
 * as loaded.
 */
package app.font;

import androidx.compose.runtime.State;

import android.graphics.Typeface;

/**
 * Holds a loaded [Typeface] as a state value.
 */
public final class TypefaceResult implements State {
  public final Object typeface;
  public final boolean loaded;

  public TypefaceResult(Typeface typeface) {
    this.typeface = typeface;
    this.loaded = true;
  }

  @Override
  public final Object getValue() {
    return this.typeface;
  }
}
