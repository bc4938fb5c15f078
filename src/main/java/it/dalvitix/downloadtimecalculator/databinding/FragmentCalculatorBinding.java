/*
 * Gives typed access to the fragment_calculator layout, exposing fourteen child views of a
 * ConstraintLayout root: three CardViews, a HorizontalScrollView, six TextInputLayouts, two
 * ExtendedFloatingActionButtons and two TextViews. inflate builds the tree from
 * R.layout.fragment_calculator and passes its root to bind, which looks up each child by ID in a
 * fixed order. The first failed lookup stops the chain and raises a NullPointerException naming
 * that ID; only when all fourteen succeed does bind call the private constructor, which stores the
 * references in final fields.
 */
package it.dalvitix.downloadtimecalculator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import it.dalvitix.downloadtimecalculator.R;

public final class FragmentCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewTips1;

  @NonNull
  public final CardView cardViewTips2;

  @NonNull
  public final CardView cardViewTips3;

  /**
   * Typed as a HorizontalScrollView even though its ID is cardview, so callers get scroll view
   * methods, not CardView ones.
   */
  @NonNull
  public final HorizontalScrollView cardview;

  /**
   * Declared as TextInputLayout, like the three textField fields below, so any inner editor has to
   * be reached through this wrapper.
   */
  @NonNull
  public final TextInputLayout dropdownUnitMeasureAlreadyDownloaded;

  @NonNull
  public final TextInputLayout dropdownUnitMeasureFileSize;

  @NonNull
  public final TextInputLayout dropdownUnitMeasureSpeed;

  /**
   * Both buttons are ExtendedFloatingActionButton and are bound only as references; no listeners
   * are set in this class.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabConversion;

  @NonNull
  public final ExtendedFloatingActionButton fabTestConnection;

  @NonNull
  public final TextInputLayout textFieldAlreadyDownloaded;

  @NonNull
  public final TextInputLayout textFieldFileSize;

  @NonNull
  public final TextInputLayout textFieldSpeed;

  /**
   * Two plain TextViews close the lookup order, so they are the last views bind checks.
   */
  @NonNull
  public final TextView textViewLabelRemainingTime;

  @NonNull
  public final TextView textViewResultRemainingTime;

  /**
   * Argument order matches the field order and the lookup order in bind; since several parameters
   * share a type, swapping two of them would still compile.
   */
  private FragmentCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewTips1, @NonNull CardView cardViewTips2,
      @NonNull CardView cardViewTips3, @NonNull HorizontalScrollView cardview,
      @NonNull TextInputLayout dropdownUnitMeasureAlreadyDownloaded,
      @NonNull TextInputLayout dropdownUnitMeasureFileSize,
      @NonNull TextInputLayout dropdownUnitMeasureSpeed,
      @NonNull ExtendedFloatingActionButton fabConversion,
      @NonNull ExtendedFloatingActionButton fabTestConnection,
      @NonNull TextInputLayout textFieldAlreadyDownloaded,
      @NonNull TextInputLayout textFieldFileSize, @NonNull TextInputLayout textFieldSpeed,
      @NonNull TextView textViewLabelRemainingTime, @NonNull TextView textViewResultRemainingTime) {
    this.rootView = rootView;
    this.cardViewTips1 = cardViewTips1;
    this.cardViewTips2 = cardViewTips2;
    this.cardViewTips3 = cardViewTips3;
    this.cardview = cardview;
    this.dropdownUnitMeasureAlreadyDownloaded = dropdownUnitMeasureAlreadyDownloaded;
    this.dropdownUnitMeasureFileSize = dropdownUnitMeasureFileSize;
    this.dropdownUnitMeasureSpeed = dropdownUnitMeasureSpeed;
    this.fabConversion = fabConversion;
    this.fabTestConnection = fabTestConnection;
    this.textFieldAlreadyDownloaded = textFieldAlreadyDownloaded;
    this.textFieldFileSize = textFieldFileSize;
    this.textFieldSpeed = textFieldSpeed;
    this.textViewLabelRemainingTime = textViewLabelRemainingTime;
    this.textViewResultRemainingTime = textViewResultRemainingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: with no parent, the inflated root gets no layout params from a parent and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, which bind needs as its
    // search base; addView below attaches it instead.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID before searching, so when a break fires, id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.cardViewTips1;
      CardView cardViewTips1 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTips1 == null) {
        break missingId;
      }

      id = R.id.cardViewTips2;
      CardView cardViewTips2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTips2 == null) {
        break missingId;
      }

      id = R.id.cardViewTips3;
      CardView cardViewTips3 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTips3 == null) {
        break missingId;
      }

      // findChildViewById returns its result typed by inference, so a view of another class under
      // this ID would throw ClassCastException on this assignment.
      id = R.id.cardview;
      HorizontalScrollView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.dropdownUnitMeasureAlreadyDownloaded;
      TextInputLayout dropdownUnitMeasureAlreadyDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (dropdownUnitMeasureAlreadyDownloaded == null) {
        break missingId;
      }

      id = R.id.dropdownUnitMeasureFileSize;
      TextInputLayout dropdownUnitMeasureFileSize = ViewBindings.findChildViewById(rootView, id);
      if (dropdownUnitMeasureFileSize == null) {
        break missingId;
      }

      id = R.id.dropdownUnitMeasureSpeed;
      TextInputLayout dropdownUnitMeasureSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dropdownUnitMeasureSpeed == null) {
        break missingId;
      }

      id = R.id.fabConversion;
      ExtendedFloatingActionButton fabConversion = ViewBindings.findChildViewById(rootView, id);
      if (fabConversion == null) {
        break missingId;
      }

      id = R.id.fabTestConnection;
      ExtendedFloatingActionButton fabTestConnection = ViewBindings.findChildViewById(rootView, id);
      if (fabTestConnection == null) {
        break missingId;
      }

      id = R.id.textFieldAlreadyDownloaded;
      TextInputLayout textFieldAlreadyDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (textFieldAlreadyDownloaded == null) {
        break missingId;
      }

      id = R.id.textFieldFileSize;
      TextInputLayout textFieldFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFileSize == null) {
        break missingId;
      }

      // Example: if fabConversion and textFieldSpeed are both missing, the break at fabConversion
      // fires first, so the message names fabConversion and textFieldSpeed is never checked.
      id = R.id.textFieldSpeed;
      TextInputLayout textFieldSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textFieldSpeed == null) {
        break missingId;
      }

      id = R.id.textViewLabelRemainingTime;
      TextView textViewLabelRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelRemainingTime == null) {
        break missingId;
      }

      id = R.id.textViewResultRemainingTime;
      TextView textViewResultRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultRemainingTime == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views; the root must be a
      // ConstraintLayout for this cast.
      return new FragmentCalculatorBinding((ConstraintLayout) rootView, cardViewTips1, cardViewTips2,
          cardViewTips3, cardview, dropdownUnitMeasureAlreadyDownloaded, dropdownUnitMeasureFileSize,
          dropdownUnitMeasureSpeed, fabConversion, fabTestConnection, textFieldAlreadyDownloaded,
          textFieldFileSize, textFieldSpeed, textViewLabelRemainingTime, textViewResultRemainingTime);
    }
    // getResourceName gives the package-qualified name of the failed ID for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
