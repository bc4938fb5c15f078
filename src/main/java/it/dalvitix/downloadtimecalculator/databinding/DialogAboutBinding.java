/*
 * Gives typed access to the dialog_about layout: a CardView, an ImageView and a TextView under a
 * ConstraintLayout root. inflate builds the tree from R.layout.dialog_about and calls bind, which
 * resolves the three children one after another and builds the instance only once all are found.
 * The constructor just stores the references in final fields, so each public field is set once and
 * never reassigned.
 */
package it.dalvitix.downloadtimecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.dalvitix.downloadtimecalculator.R;

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewSpeed;

  @NonNull
  public final ImageView imageViewLogoDalvitixSoft;

  @NonNull
  public final TextView textViewSpeed;

  /**
   * Private so instances come only from bind, after all three lookups have returned non-null
   * views.
   */
  private DialogAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewSpeed, @NonNull ImageView imageViewLogoDalvitixSoft,
      @NonNull TextView textViewSpeed) {
    this.rootView = rootView;
    this.cardViewSpeed = cardViewSpeed;
    this.imageViewLogoDalvitixSoft = imageViewLogoDalvitixSoft;
    this.textViewSpeed = textViewSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and done by addView below, so the inflated root is what gets bound
    // either way; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the order cardViewSpeed, imageViewLogoDalvitixSoft, textViewSpeed. If several
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cardViewSpeed;
      CardView cardViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpeed == null) {
        break missingId;
      }

      id = R.id.imageViewLogoDalvitixSoft;
      ImageView imageViewLogoDalvitixSoft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoDalvitixSoft == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogAboutBinding((ConstraintLayout) rootView, cardViewSpeed,
          imageViewLogoDalvitixSoft, textViewSpeed);
    }
    // For example, with cardViewSpeed present but imageViewLogoDalvitixSoft absent, id is
    // R.id.imageViewLogoDalvitixSoft here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
