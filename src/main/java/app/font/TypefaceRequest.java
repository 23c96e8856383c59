/*
 * Value object used as the key of the typeface memory cache. equals compares family, weight,
 * style, synthesis and resource loader cache key, and hashCode mixes the same five fields, so a
 * field added to one must be added to the other, or cache lookups will miss or collide.
 */
package app.font;

import androidx.compose.ui.text.font.FontFamily;
import app.hash.HashSteps;
import kotlin.jvm.internal.Intrinsics;

/**
 * The definition of a request to be sent to a [FontFamilyResolver] to load a specific [Typeface].
 *
 * @see FontFamilyResolver
 */
public final class TypefaceRequest {
  /**
   * May be null; both hashCode and equals treat null as a valid value.
   */
  public final FontFamily fontFamily; // nullable
  public final FontWeight fontWeight;
  public final int fontStyle;
  public final int fontSynthesis;
  public final Object resourceLoaderCacheKey;

  public TypefaceRequest(FontFamily family, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
    this.fontFamily = family;
    this.fontWeight = fontWeight;
    this.fontStyle = fontStyle;
    this.fontSynthesis = fontSynthesis;
    this.resourceLoaderCacheKey = resourceLoaderCacheKey;
  }

  @Override
  public final int hashCode() {
    // For a null family with weight 400, the seed is (0 * 31 + 400) * 31 = 12400, and style and
    // synthesis are then mixed into it.
    int hash = ((this.fontFamily == null ? 0 : this.fontFamily.hashCode()) * 31 + this.fontWeight.weight) * 31;
    hash = HashSteps.mix(this.fontStyle, hash, 31);
    hash = HashSteps.mix(this.fontSynthesis, hash, 31);
    // A null cache key adds 0, so requests made without one hash only on the first four fields.
    return hash + (this.resourceLoaderCacheKey != null ? this.resourceLoaderCacheKey.hashCode() : 0);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof TypefaceRequest)) {
      return false;
    }

    final TypefaceRequest otherRequest = (TypefaceRequest) other;
    if (!Intrinsics.areEqual(this.fontFamily, otherRequest.fontFamily)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.fontWeight, otherRequest.fontWeight)) {
      return false;
    }

    // Style and synthesis are compared through FontStyle.matches and FontSynthesis.matches rather
    // than with ==.
    if (!FontStyle.matches(this.fontStyle, otherRequest.fontStyle)) {
      return false;
    }

    if (!(FontSynthesis.matches(this.fontSynthesis, otherRequest.fontSynthesis))) {
      return false;
    }

    if (!Intrinsics.areEqual(this.resourceLoaderCacheKey, otherRequest.resourceLoaderCacheKey)) {
      return false;
    }

    return true;
  }

  @Override
  public final String toString() {
    // A style that matches 0 prints Normal, one that matches 1 prints Italic, and any other prints
    // Invalid.
    return ((new StringBuilder()).append("TypefaceRequest(").append("fontFamily=")
      .append(this.fontFamily).append(", ").append("fontWeight=")
      .append(this.fontWeight).append(", ").append("fontStyle=").append(FontStyle.matches(this.fontStyle, 0) ?
        "Normal" :
        (FontStyle.matches(this.fontStyle, 1) ? "Italic" : "Invalid")).append(", ")
      .append("fontSynthesis=")
      .append(FontSynthesis.describe(this.fontSynthesis)).append(", ").append("resourceLoaderCacheKey=").append(this.resourceLoaderCacheKey))
      .append(')')
      .toString();
  }
}
