/*
 * Binds the download_transcript_bottomsheet layout, a ConstraintLayout root holding two
 * LinearLayouts and a plain View named viewTop. Inflation funnels into bind, which looks up
 * buttonDownloadInSRT, buttonDownloadInTXT and viewTop in that order and throws on the first
 * absent one. viewTop shares its ID name with a view in another layout; lookups are limited to
 * this root, so the two never mix.
 */
package com.rennerel.captions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennerel.captions.R;

public final class DownloadTranscriptBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the layout must declare a LinearLayout under this ID or the
   * binding's assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonDownloadInSRT;

  @NonNull
  public final LinearLayout buttonDownloadInTXT;

  @NonNull
  public final View viewTop;

  private DownloadTranscriptBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonDownloadInSRT, @NonNull LinearLayout buttonDownloadInTXT,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonDownloadInSRT = buttonDownloadInSRT;
    this.buttonDownloadInTXT = buttonDownloadInTXT;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadTranscriptBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams come from one and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadTranscriptBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.download_transcript_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadTranscriptBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor; id then names the child that was not found.
    missingId: {
      id = R.id.buttonDownloadInSRT;
      LinearLayout buttonDownloadInSRT = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadInSRT == null) {
        break missingId;
      }

      id = R.id.buttonDownloadInTXT;
      LinearLayout buttonDownloadInTXT = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadInTXT == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only with all three children present; the root must be a ConstraintLayout for this
      // cast.
      return new DownloadTranscriptBottomsheetBinding((ConstraintLayout) rootView,
          buttonDownloadInSRT, buttonDownloadInTXT, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
