/*
 * Span that puts its typeface on the paint for both measuring and drawing, so the covered text is
 * sized and drawn in that face.
 */
package app.ui.serverlist;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {

  public final Typeface typeface;

  public TypefaceSpan(Typeface typeface) {
    this.typeface = typeface;
  }

  @Override
  public void updateMeasureState(TextPaint textPaint) {
    textPaint.setTypeface(typeface);
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    textPaint.setTypeface(typeface);
  }
}
