/*
 * Gives typed access to the dialog_window_conversion layout: two CardViews and four TextViews
 * under a ConstraintLayout root. inflate builds the tree from R.layout.dialog_window_conversion
 * and hands its root to bind, which resolves the six children in a fixed order and constructs the
 * instance only after all succeed. The first lookup that returns null ends the search, and the
 * exception names that view's resource, so the order of the checks decides which ID a broken
 * layout reports.
 */
package it.dalvitix.downloadtimecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.dalvitix.downloadtimecalculator.R;

public final class DialogWindowConversionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSize;

  @NonNull
  public final CardView cardViewSpeed;

  @NonNull
  public final TextView textViewFileSize;

  @NonNull
  public final TextView textViewFileSizeLabel;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView textViewSpeedLabel;

  /**
   * Takes the root plus the six children in the order bind resolves them; private, so no instance
   * exists with a null field.
   */
  private DialogWindowConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSize, @NonNull CardView cardViewSpeed,
      @NonNull TextView textViewFileSize, @NonNull TextView textViewFileSizeLabel,
      @NonNull TextView textViewSpeed, @NonNull TextView textViewSpeedLabel) {
    this.rootView = rootView;
    this.cardViewSize = cardViewSize;
    this.cardViewSpeed = cardViewSpeed;
    this.textViewFileSize = textViewFileSize;
    this.textViewFileSizeLabel = textViewFileSizeLabel;
    this.textViewSpeed = textViewSpeed;
    this.textViewSpeedLabel = textViewSpeedLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWindowConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWindowConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root itself rather than the parent; the
    // root is added by addView below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_window_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWindowConversionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: if cardViewSize and cardViewSpeed are found but textViewFileSize is not, the break
    // leaves id as R.id.textViewFileSize and the later label and speed lookups never run.
    missingId: {
      id = R.id.cardViewSize;
      CardView cardViewSize = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSize == null) {
        break missingId;
      }

      id = R.id.cardViewSpeed;
      CardView cardViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpeed == null) {
        break missingId;
      }

      id = R.id.textViewFileSize;
      TextView textViewFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileSize == null) {
        break missingId;
      }

      id = R.id.textViewFileSizeLabel;
      TextView textViewFileSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFileSizeLabel == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      id = R.id.textViewSpeedLabel;
      TextView textViewSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeedLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DialogWindowConversionBinding((ConstraintLayout) rootView, cardViewSize,
          cardViewSpeed, textViewFileSize, textViewFileSizeLabel, textViewSpeed, textViewSpeedLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
