/*
 * Holds typed references to the views of the activity_upload layout, whose root is a LinearLayout.
 * inflate creates the tree and hands its root to bind. bind resolves six views by id: two
 * SuperButtons, an address TextView, two EditTexts and a RecyclerView. It stops at the first
 * lookup that returns null and throws, naming that id. A binding exists only when all six are
 * present, so its fields are never null.
 */
package com.lannonex.gzfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperButton;
import com.wisdomflood_v0.R;

import util.CloseablesKt;

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperButton addnew;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText content;

  @NonNull
  public final RecyclerView files;

  @NonNull
  public final EditText person;

  @NonNull
  public final SuperButton submit;

  private ActivityUploadBinding(@NonNull LinearLayout rootView, @NonNull SuperButton addnew,
      @NonNull TextView address, @NonNull EditText content, @NonNull RecyclerView files,
      @NonNull EditText person, @NonNull SuperButton submit) {
    this.rootView = rootView;
    this.addnew = addnew;
    this.address = address;
    this.content = content;
    this.files = files;
    this.person = person;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, followed by a manual addView, keeps the returned view the layout root rather
    // than the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing. If addnew and submit
      // are both absent, only addnew is named.
      id = R.id.addnew;
      SuperButton addnew = (SuperButton) CloseablesKt.findViewById(id, rootView);
      if (addnew == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = (TextView) CloseablesKt.findViewById(id, rootView);
      if (address == null) {
        break missingId;
      }

      id = R.id.content;
      // A view with this id that is not an EditText throws ClassCastException rather than the
      // missing-view exception below.
      EditText content = (EditText) CloseablesKt.findViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.files;
      RecyclerView files = (RecyclerView) CloseablesKt.findViewById(id, rootView);
      if (files == null) {
        break missingId;
      }

      id = R.id.person;
      EditText person = (EditText) CloseablesKt.findViewById(id, rootView);
      if (person == null) {
        break missingId;
      }

      id = R.id.submit;
      SuperButton submit = (SuperButton) CloseablesKt.findViewById(id, rootView);
      if (submit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. content and person are both EditText,
      // so swapping them would still compile.
      return new ActivityUploadBinding((LinearLayout) rootView, addnew, address, content, files,
          person, submit);
    }
    // Converts the int id left by the last lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
