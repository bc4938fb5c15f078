/*
 * Wraps the list_item_unit_measure layout, whose root is itself a TextView with no child views
 * bound, so bind only checks and casts the root rather than searching by ID.
 */
package it.dalvitix.downloadtimecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.dalvitix.downloadtimecalculator.R;

public final class ListItemUnitMeasureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemUnitMeasureBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUnitMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUnitMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_unit_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUnitMeasureBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there is no child lookup to fail first; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ListItemUnitMeasureBinding((TextView) rootView);
  }
}
