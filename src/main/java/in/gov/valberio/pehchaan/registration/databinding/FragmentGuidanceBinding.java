/*
 * Holds the views of the guidance screen layout: a scroll view as the root and one button, both
 * set once in the constructor and marked non-null.
 */
package in.gov.valberio.pehchaan.registration.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

public final class FragmentGuidanceBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  public FragmentGuidanceBinding(@NonNull ScrollView rootView, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.button = button;
  }
}
