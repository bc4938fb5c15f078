/*
 * Gives typed access to the dialog_tips layout, binding textViewTipsMessage and textViewTipsTitle
 * under a ConstraintLayout root. Both inflate overloads end in bind, which looks up
 * textViewTipsMessage first and then textViewTipsTitle, and builds the instance only when both
 * exist; otherwise it throws a NullPointerException naming the missing ID.
 */
package it.dalvitix.downloadtimecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.dalvitix.downloadtimecalculator.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewTipsMessage;

  @NonNull
  public final TextView textViewTipsTitle;

  private DialogTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewTipsMessage, @NonNull TextView textViewTipsTitle) {
    this.rootView = rootView;
    this.textViewTipsMessage = textViewTipsMessage;
    this.textViewTipsTitle = textViewTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params for
    // that parent without adding it; addView below does the adding when asked.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.textViewTipsMessage;
      TextView textViewTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipsMessage == null) {
        break missingId;
      }

      // Checked only after textViewTipsMessage was found, so if both are missing the error names
      // textViewTipsMessage.
      id = R.id.textViewTipsTitle;
      TextView textViewTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTipsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, else this cast throws.
      return new DialogTipsBinding((ConstraintLayout) rootView, textViewTipsMessage,
          textViewTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
