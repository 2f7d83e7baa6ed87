/*
 * Binds the twelve child views of a ConstraintLayout-rooted screen: a camera preview view, three
 * image views, five text labels, a divider layout and two buttons. bind resolves each by id in
 * order and passes them to the private constructor, throwing with the name of the first id it
 * cannot find, so every public field of a returned binding is non-null. Several ids, among them
 * divider, textLoginInvite and title, are the same constants SignInBinding resolves; each bind
 * searches only under its own root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lorledex.zlib.R;

import androidx.viewbinding.ViewBindings;

public final class QrScannerBinding {
  private final ConstraintLayout rootView;

  public final ImageView cutBackground;

  public final LinearLayout divider;

  public final MaterialButton googleSignInButton;

  public final MaterialButton mailSignInButton;

  public final TextView manualSettingsCameraText;

  public final ImageView previewBg;

  public final TextView qrFinderTitle;

  public final ImageView qrViewfinderFrame;

  public final TextView textLoginInvite;

  public final TextView title;

  /**
   * A CameraX PreviewView; bind only locates it, and nothing in this class starts a camera or
   * attaches a preview source.
   */
  public final PreviewView viewFinder;

  public final TextView whereIsQRLink;

  /**
   * Receives views in lookup order and stores them unchanged; with three ImageView and five
   * TextView parameters, a swapped argument would still compile, so the call in bind must keep
   * this order.
   */
  private QrScannerBinding(ConstraintLayout rootView, ImageView cutBackground,
      LinearLayout divider, MaterialButton googleSignInButton,
      MaterialButton mailSignInButton, TextView manualSettingsCameraText,
      ImageView previewBg, TextView qrFinderTitle,
      ImageView qrViewfinderFrame, TextView textLoginInvite,
      TextView title, PreviewView viewFinder, TextView whereIsQRLink) {
    this.rootView = rootView;
    this.cutBackground = cutBackground;
    this.divider = divider;
    this.googleSignInButton = googleSignInButton;
    this.mailSignInButton = mailSignInButton;
    this.manualSettingsCameraText = manualSettingsCameraText;
    this.previewBg = previewBg;
    this.qrFinderTitle = qrFinderTitle;
    this.qrViewfinderFrame = qrViewfinderFrame;
    this.textLoginInvite = textLoginInvite;
    this.title = title;
    this.viewFinder = viewFinder;
    this.whereIsQRLink = whereIsQRLink;
  }

  /**
   * Lookups follow the order below, so when several views are missing only the earliest is
   * reported; for example, with both previewBg and title absent, the break happens at previewBg
   * and title is never searched.
   */
  public static QrScannerBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cutBackground;
      ImageView cutBackground = ViewBindings.findChildViewById(rootView, id);
      if (cutBackground == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.googleSignInButton;
      MaterialButton googleSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInButton == null) {
        break missingId;
      }

      id = R.id.mailSignInButton;
      MaterialButton mailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (mailSignInButton == null) {
        break missingId;
      }

      id = R.id.manualSettingsCameraText;
      TextView manualSettingsCameraText = ViewBindings.findChildViewById(rootView, id);
      if (manualSettingsCameraText == null) {
        break missingId;
      }

      id = R.id.previewBg;
      ImageView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.qrFinderTitle;
      TextView qrFinderTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrFinderTitle == null) {
        break missingId;
      }

      id = R.id.qrViewfinderFrame;
      ImageView qrViewfinderFrame = ViewBindings.findChildViewById(rootView, id);
      if (qrViewfinderFrame == null) {
        break missingId;
      }

      id = R.id.textLoginInvite;
      TextView textLoginInvite = ViewBindings.findChildViewById(rootView, id);
      if (textLoginInvite == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The preview view is required like the others: a layout without viewFinder fails bind even
      // if every other view is present.
      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.whereIsQRLink;
      TextView whereIsQRLink = ViewBindings.findChildViewById(rootView, id);
      if (whereIsQRLink == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new QrScannerBinding((ConstraintLayout) rootView, cutBackground, divider,
          googleSignInButton, mailSignInButton, manualSettingsCameraText, previewBg, qrFinderTitle,
          qrViewfinderFrame, textLoginInvite, title, viewFinder, whereIsQRLink);
    }
    // getResourceName turns the int id into a readable name such as package:id/previewBg for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
